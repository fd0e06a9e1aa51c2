/*
 * Opens change order mode over carts built for the seed user through the repository and picks a
 * mode by its list position. The first test goes on through the store pick-up screen: it fills the
 * province and store fields the way a dropdown pick would, proceeds, and reads the carts back from
 * the backend. The second only checks that delivery leads to the saved locations screen. Each cart
 * is created before the main screen opens and is passed in the bundle key cart.
 */
package ph.ixrabex.shakeysapp.run

import android.widget.ListView
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.ChangeOrderModeFragment
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment
import unnamed.CartApi
import unnamed.ProductMapper

/** Change order mode: a delivery cart switched to pick-up goes through order mode to the store screen; the cart becomes a pick-up at the chosen store and the app goes back. */
@RunWith(RobolectricTestRunner::class)
class ChangeOrderModeTest {
    @get:Rule val app = StandInRule()

    @Test
    fun deliveryCartBecomesPickUp() {
        val retrofit = signInSeedUser()
        val carts = CartRepository(CartRemoteDataSourceImpl(retrofit.create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
        val cart = runBlocking {
            carts.createCart(CartGuestRequest(orderMode = "delivery", deliveryNow = true)).also { carts.createCartItemWithResponse(it.id, CartItemRequest(1001, 1, "Cheese Pizza")) }
        }
        val host = app.openMain().host
        settle(2000)

        host.navController.navigate(R.id.changeOrderModeFragment, bundleOf("cart" to cart))
        val screen = waitFor(host) { it is ChangeOrderModeFragment } as ChangeOrderModeFragment
        settle(1000)
        // Position 1 of the list is taken as pick-up. The row must be laid out, or the !! throws.
        screen.binding.orderModeList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val pickUp = waitFor(host) { it is StorePickUpFragment } as StorePickUpFragment
        settle(2000)
        // The map as the Maps SDK hands it over: it draws nothing (see StorePickUpTest).
        StorePickUpTest.inertMap(pickUp)
        val provinces = pickUp.binding.autoCompleteTitleField
        // setText with filtering off fills the field without opening the dropdown. The listener is
        // then called by hand with a fresh ListView holding the same adapter, as picking the first
        // entry would.
        provinces.setText(provinces.adapter.getItem(0).toString(), false)
        provinces.onItemClickListener.onItemClick(ListView(pickUp.requireContext()).apply { adapter = provinces.adapter }, null, 0, 0)
        settle(2000)
        val stores = pickUp.binding.autoCompleteTextField
        // Picks the first store in the list the province selection loaded, in the same way.
        stores.setText(stores.adapter.getItem(0).toString(), false)
        stores.onItemClickListener.onItemClick(ListView(pickUp.requireContext()).apply { adapter = stores.adapter }, null, 0, 0)
        settle(500)
        pickUp.binding.btnProceed.performClick()
        // Back past order mode and change order mode, to the screen that opened it.
        waitFor(host) { it is HomeFragment }

        // Reads the carts straight from the backend through the probe interface of
        // SelectDeliveryDateTest. The check below needs exactly one cart, now in pickup mode.
        val saved = runBlocking { retrofit.create(SelectDeliveryDateTest.CartsProbe::class.java).carts() }
        assertEquals(listOf("pickup"), saved.results.map { it.order_mode })
    }

    /** Delivery, the list's first mode, picked for a pick-up cart opens the delivery addresses. */
    @Test
    fun pickUpCartPicksDelivery() {
        val retrofit = signInSeedUser()
        val carts = CartRepository(CartRemoteDataSourceImpl(retrofit.create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
        val cart = runBlocking {
            carts.createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true)).also { carts.createCartItemWithResponse(it.id, CartItemRequest(1001, 1, "Cheese Pizza")) }
        }
        val host = app.openMain().host
        settle(2000)

        host.navController.navigate(R.id.changeOrderModeFragment, bundleOf("cart" to cart))
        val screen = waitFor(host) { it is ChangeOrderModeFragment } as ChangeOrderModeFragment
        settle(1000)
        // Position 0 is delivery, and it must lead to the saved delivery locations screen.
        screen.binding.orderModeList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor(host) { it is SavedLocationDeliveryFragment }
    }
}
