package ph.ixrabex.shakeysapp.run

import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.MainApplication
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateFragment
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment
import unnamed.GuestAddressApi
import unnamed.GuestAddressRemote
import unnamed.RepositoryFactory

/** A delivery order from the start: order mode Delivery, a saved address, delivery now: the cart is created with the item and Home comes back. */
@RunWith(RobolectricTestRunner::class)
class SelectDeliveryDateTest {
    @get:Rule val app = StandInRule()

    @Test
    fun deliveryNowCreatesTheCart() {
        app.backend.storeHours("00:00", "23:59:59.999999999")
        val retrofit = signInSeedUser()
        runBlocking {
            // The signed-in user's profile in the app's cache, as the login screen leaves it.
            ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).createUserRepository().getUserFromNetwork()
            retrofit.create(GuestAddressApi::class.java).addAddress(GuestAddressRemote(name = "Home", province = "North Province", city = "Northtown",
                brgyVillageSubd = "Centro", street = "Main Road", houseNumber = "1", latitude = "10.0", longitude = "120.0"))
        }
        val host = app.openMain().host
        settle(2000)

        val item = CartItemRequest(productId = 1004, quantity = 2, productName = "Lemon Iced Tea")
        host.navController.navigate(R.id.selectOrderModeFragment, bundleOf("cart_item_request" to item))
        val modes = waitFor(host) { it is SelectOrderModeFragment } as SelectOrderModeFragment
        settle(2000)
        modes.binding.rvType.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val saved = waitFor(host) { it is SavedLocationDeliveryFragment } as SavedLocationDeliveryFragment
        settle(2000)
        saved.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(500)
        saved.binding.continueButton.performClick()
        val date = waitFor(host) { it is SelectDeliveryDateFragment } as SelectDeliveryDateFragment
        settle(1000)
        date.binding.btnCheckout.performClick()

        waitFor(host) { it is HomeFragment }
        val carts = runBlocking { retrofit.create(CartsProbe::class.java).carts() }
        assertEquals(listOf("delivery"), carts.results.map { it.order_mode })
        assertEquals(listOf(2), carts.results.single().order_item.map { it.quantity })
    }

    interface CartsProbe {
        class Page(val results: List<Cart>)
        class Cart(val order_mode: String?, val order_item: List<Item>)
        class Item(val quantity: Int)

        @retrofit2.http.GET("/zeus-order-v2/api/v1/public/carts")
        suspend fun carts(): Page
    }
}
