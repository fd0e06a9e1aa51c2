package ph.ixrabex.shakeysapp.run

import android.content.pm.PackageManager
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.MapClickHandler
import unnamed.MapReadyCallback
import com.google.android.gms.maps.model.LatLng
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.UpdateMapLocationFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.AddNewLocationFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.addCurrentLocation
import unnamed.MultiViewAdapter
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import unnamed.CartApi
import unnamed.GuestAddressApi
import unnamed.GuestAddressRemote
import unnamed.ProductMapper

/** Delivery addresses: a signed-in user with none adds one (pinned place + form); it is saved and listed. */
@RunWith(RobolectricTestRunner::class)
class SavedLocationDeliveryTest {
    @get:Rule val app = StandInRule()

    @Test
    fun addedAddressIsListed() {
        // The seeded account's saved address is removed first, so the user has none.
        val addresses = signInSeedUser().create(GuestAddressApi::class.java)
        runBlocking { addresses.getAddresses().forEach { addresses.deleteAddress(it.id!!) } }
        val activity = app.openMain()
        settle(2000)
        val host = activity.host

        host.navController.navigate(R.id.savedLocationDeliveryFragment)
        val saved = waitFor(host) { it is SavedLocationDeliveryFragment } as SavedLocationDeliveryFragment
        settle(2000)
        assertEquals(View.VISIBLE, saved.binding.emptyView.visibility)
        saved.binding.secondaryButton.performClick()
        val form = waitFor(host) { it is AddNewLocationFragment } as AddNewLocationFragment
        settle(1000)
        // The pin map's result: a place not stored yet (id -1) with its coordinates.
        host.navController.currentBackStackEntry!!.savedStateHandle["pin_location"] =
            GuestAddress(-1, null, "", "Metro Manila", "Pasig", "", null, null, null, null, "14.5764", "121.0851", null)
        settle(500)
        form.binding.provinceDropDown.autoComplete.setText("Metro Manila")
        form.binding.cityDropDown.autoComplete.setText("Pasig")
        form.binding.houseNumberInput.editText!!.setText("12")
        form.binding.streetInput.editText!!.setText("Emerald Avenue")
        form.binding.brgyVillageSubdInput.editText!!.setText("San Antonio")
        form.binding.contactNameInput.editText!!.setText("Home")
        form.binding.actionButton.performClick()

        val back = waitFor(host) { it is SavedLocationDeliveryFragment } as SavedLocationDeliveryFragment
        settle(3000)
        val adapter = back.binding.recyclerView.adapter as MultiViewAdapter
        assertEquals(listOf("Home"), adapter.currentList.map { (it as GuestAddress).name })
    }

    /** A new address gets its pin: the form's map tap opens the pin map, whose Save brings the pinned place back to the form. */
    @Test
    fun newAddressTakesItsPin() {
        signInSeedUser()
        val host = app.openMain().host
        settle(2000)
        host.navController.navigate(R.id.addNewLocationFragment)
        val form = waitFor(host) { it is AddNewLocationFragment } as AddNewLocationFragment
        settle(1000)
        MapClickHandler(form).onMapClick(LatLng(10.2, 120.2))
        val pin = waitFor(host) { it is UpdateMapLocationFragment } as UpdateMapLocationFragment
        settle(1000)
        // Where the map was dragged (UpdateMapLocationTest drives the drag itself).
        pin.selectedLatLng = LatLng(10.2, 120.2)
        pin.binding.submitButton.performClick()
        waitFor(host) { it is AddNewLocationFragment }
        settle(1000)
        assertEquals(listOf("10.2", "120.2"), form.getViewModel().formAddress.value?.run { listOf(latitude, longitude) })
    }

    /** The add-address map is set up only with the location permission; refused, the screen says so and leaves the map as it is. */
    @Test
    fun refusedLocationLeavesTheMapAlone() {
        signInSeedUser()
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.addNewLocationFragment)
        val form = waitFor(activity.host) { it is AddNewLocationFragment } as AddNewLocationFragment
        settle(1000)
        // The map as the Maps SDK hands it over (Robolectric can't load its module); each call is noted.
        val calls = ArrayList<String>()
        val delegate = Proxy.newProxyInstance(IGoogleMapDelegate::class.java.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, _ ->
            calls += method.name
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as IGoogleMapDelegate
        MapReadyCallback(form, 0).onMapReady(GoogleMap(delegate))
        settle(500)
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle(500)
        assertEquals(form.getString(2132083738), ShadowToast.getTextOfLatestToast())
        assertFalse(calls.contains("setMyLocationEnabled"))
    }

    /** The cart's "Change": a saved address picked for an open delivery cart updates that cart, and the screen returns. */
    @Test
    fun openCartTakesThePickedAddress() {
        app.backend.storeHours("00:00", "23:59:59.999999999")
        val retrofit = signInWithProfile()
        val carts = CartRepository(CartRemoteDataSourceImpl(retrofit.create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
        val cart = runBlocking {
            retrofit.create(GuestAddressApi::class.java).addAddress(GuestAddressRemote(name = "Office", province = "North Province",
                city = "Northtown", brgyVillageSubd = "Centro", street = "Main Road", houseNumber = "12", latitude = "10.0", longitude = "120.0"))
            carts.createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true)).also { carts.createCartItemWithResponse(it.id, CartItemRequest(1001, 1, "Cheese Pizza")) }
        }
        val host = app.openMain().host
        settle(2000)

        host.navController.navigate(R.id.savedLocationDeliveryFragment, bundleOf("cart" to cart))
        val saved = waitFor(host) { it is SavedLocationDeliveryFragment } as SavedLocationDeliveryFragment
        settle(2000)
        // Office is listed after the seeded account's own address.
        saved.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        saved.binding.continueButton.performClick()
        waitFor(host) { it !is SavedLocationDeliveryFragment }

        val open = runBlocking { retrofit.create(CartsProbe::class.java).carts() }.results.single()
        assertEquals(listOf("delivery", "Office"), listOf(open.order_mode, open.delivery_address?.name))
    }

    /** The device's current location, once the geocoder resolves it, becomes the selected address. */
    @Test
    fun currentLocationIsSelected() {
        signInSeedUser()
        val host = app.openMain().host
        settle(2000)
        host.navController.navigate(R.id.savedLocationDeliveryFragment)
        val saved = waitFor(host) { it is SavedLocationDeliveryFragment } as SavedLocationDeliveryFragment
        settle(2000)
        runBlocking { saved.getViewModel().addCurrentLocation(10.2, 120.2) }
        settle(1000)
        assertEquals("Use my current location", saved.getViewModel().selectedAddress.value?.name)
    }

    interface CartsProbe {
        class Page(val results: List<Cart>)
        class Cart(val order_mode: String?, val delivery_address: Address?)
        class Address(val name: String?)

        @retrofit2.http.GET("/zeus-order-v2/api/v1/public/carts")
        suspend fun carts(): Page
    }
}
