/*
 * Seeds a signed-in user's saved address through the app's own Retrofit API, then walks the order
 * mode, saved address and delivery date screens by clicks. Store hours are first set to span the
 * whole day, so the time the test runs at falls inside them. At the end the user's carts are read
 * back from the backend through the small Retrofit interface declared below.
 */
package ph.ixrabex.shakeysapp.run

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateFragment
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment
import unnamed.GuestAddressApi
import unnamed.GuestAddressRemote

/** A delivery order from the start: order mode Delivery, a saved address, delivery now: the cart is created with the item and Home comes back. */
@RunWith(RobolectricTestRunner::class)
class SelectDeliveryDateTest {
    @get:Rule val app = StandInRule()

    @Test
    fun deliveryNowCreatesTheCart() {
        app.backend.storeHours("00:00", "23:59:59.999999999")
        val retrofit = signInWithProfile()
        runBlocking {
            retrofit.create(GuestAddressApi::class.java).addAddress(GuestAddressRemote(name = "Home", province = "North Province", city = "Northtown",
                brgyVillageSubd = "Centro", street = "Main Road", houseNumber = "1", latitude = "10.0", longitude = "120.0"))
        }
        val host = app.pickOrderMode(0)
        val saved = waitFor(host) { it is SavedLocationDeliveryFragment } as SavedLocationDeliveryFragment
        settle(2000)
        // Position 0 is expected to hold the address added above. The !! fails the test at once if
        // that row has no view holder yet.
        saved.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(500)
        saved.binding.continueButton.performClick()
        val date = waitFor(host) { it is SelectDeliveryDateFragment } as SelectDeliveryDateFragment
        settle(1000)
        date.binding.btnCheckout.performClick()

        waitFor(host) { it is HomeFragment }
        // CartsProbe asks the backend directly, so the assertions check what was stored, not what
        // the screen shows.
        val carts = runBlocking { retrofit.create(CartsProbe::class.java).carts() }
        assertEquals(listOf("delivery"), carts.results.map { it.order_mode })
        assertEquals(listOf(2), carts.results.single().order_item.map { it.quantity }) // the two Lemon Iced Teas pickOrderMode adds
    }

    /**
     * Declares only the fields the assertions read; Gson skips the other JSON keys. The snake_case
     * property names match the response keys as they stand.
     */
    interface CartsProbe {
        class Page(val results: List<Cart>)
        class Cart(val order_mode: String?, val order_item: List<Item>)
        class Item(val quantity: Int)

        /**
         * The leading slash makes the path absolute, so Retrofit resolves it against the base
         * URL's host and drops any path the base URL has.
         */
        @retrofit2.http.GET("/zeus-order-v2/api/v1/public/carts")
        suspend fun carts(): Page
    }
}
