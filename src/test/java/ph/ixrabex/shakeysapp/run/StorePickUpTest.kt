package ph.ixrabex.shakeysapp.run

import android.widget.ListView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateFragment

/** Store pick-up: a province's stores load, the user picks one and gives a contact, the request goes on to the date, and a pick-up cart is created. */
@RunWith(RobolectricTestRunner::class)
class StorePickUpTest {
    @get:Rule val app = StandInRule()

    @Test
    fun pickedStoreMakesAPickUpCart() {
        app.backend.storeHours("00:00", "23:59:59.999999999")
        val retrofit = signInSeedUser()
        val (host, screen) = openStoresOfFirstProvince()
        val stores = screen.binding.autoCompleteTextField
        assertEquals(listOf("Hillview Branch", "Northtown Branch"), (0 until stores.adapter.count).map { stores.adapter.getItem(it).toString() })
        stores.setText(stores.adapter.getItem(1).toString(), false)
        stores.onItemClickListener.onItemClick(ListView(screen.requireContext()).apply { adapter = stores.adapter }, null, 1, 1)
        settle(500)
        with(screen.binding.contactForm) {
            firstName.setText("Sam"); lastName.setText("Seed"); mobileNumber.setText("9170000001"); email.setText("seed.user@example.com")
        }
        screen.binding.btnGoBackSearchOff.performClick()

        val date = waitFor(host) { it is SelectDeliveryDateFragment } as SelectDeliveryDateFragment
        val request = date.getViewModel().cartGuestRequest.value!!
        assertEquals(listOf("pickup", "ST001", "Sam"), listOf(request.orderMode, request.pickupStore, request.pickupInfo?.firstName))
        // The cart is created for pick-up.
        assertEquals(listOf("pickup"), checkOutTomorrowAtNoon(date, retrofit).map { it.order_mode })
    }

    /** Continue with a contact but no store picked stays on the form and says the store is missing, as the store search does. */
    @Test
    fun continueWithoutAStoreSaysSo() {
        signInSeedUser()
        val (_, screen) = openStoresOfFirstProvince()
        with(screen.binding.contactForm) {
            firstName.setText("Sam"); lastName.setText("Seed"); mobileNumber.setText("9170000001"); email.setText("seed.user@example.com")
        }
        screen.binding.btnGoBackSearchOff.performClick()
        settle(500)
        assertEquals(screen.getString(R.string.store_pick_up_store_unavailable), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The store field finds a store by its address as well as its name, ignoring case, and shows its name. */
    @Test
    fun storeIsFoundByItsAddress() {
        signInSeedUser()
        val (_, screen) = openStoresOfFirstProvince()
        val stores = screen.binding.autoCompleteTextField
        (stores.adapter as android.widget.Filterable).filter.filter("RIDGE")
        settle(1000)
        assertEquals(listOf("Hillview Branch"), (0 until stores.adapter.count).map { (stores.adapter as android.widget.Filterable).filter.convertResultToString(stores.adapter.getItem(it)) })
    }

    /** Opens the pick-up screen for a Lemon Iced Tea and picks the first province; returns the host and the screen. */
    private fun openStoresOfFirstProvince(): Pair<NavHostFragment, StorePickUpFragment> {
        val host = app.openMain().host
        settle(2000)

        val item = CartItemRequest(productId = 1004, quantity = 1, productName = "Lemon Iced Tea")
        host.navController.navigate(R.id.storePickUpFragment, bundleOf("cart_item_request" to item))
        val screen = waitFor(host) { it is StorePickUpFragment } as StorePickUpFragment
        settle(2000)
        inertMap(screen)
        val provinces = screen.binding.autoCompleteTitleField
        provinces.setText(provinces.adapter.getItem(0).toString(), false)
        provinces.onItemClickListener.onItemClick(ListView(screen.requireContext()).apply { adapter = provinces.adapter }, null, 0, 0)
        settle(2000)
        return host to screen
    }

    companion object {
        /** Pick-up is for later: the date screen's Continue for tomorrow at noon; returns the user's carts then. */
        fun checkOutTomorrowAtNoon(date: SelectDeliveryDateFragment, retrofit: retrofit2.Retrofit): List<SelectDeliveryDateTest.CartsProbe.Cart> {
            settle(1000)
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time
            date.baseSelectDeliveryDateBinding.dateDropDown.autoComplete.setText(SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.US).format(tomorrow))
            date.baseSelectDeliveryDateBinding.timeDropDown.autoComplete.setText("12:00 PM")
            date.binding.btnCheckout.performClick()
            settle(3000)
            return runBlocking { retrofit.create(SelectDeliveryDateTest.CartsProbe::class.java).carts() }.results
        }

        /** The map as the Maps SDK hands it over (Robolectric can't load Play services' map module): it draws nothing. */
        fun inertMap(screen: StorePickUpFragment) {
            CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate::class.java))
            BitmapDescriptorFactory.zza(inert(com.google.android.gms.internal.maps.zzi::class.java))
            screen.map = GoogleMap(inert(IGoogleMapDelegate::class.java))
        }

        /** A Play services interface whose calls do nothing: interfaces come back as more of the same, other values empty. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> inert(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when {
                method.returnType.isInterface -> inert(method.returnType)
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == Integer.TYPE -> 0
                method.returnType == java.lang.Float.TYPE -> 0f
                else -> null
            }
        } as T
    }
}
