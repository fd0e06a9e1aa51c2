package ph.ixrabex.shakeysapp.run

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
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment
import ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.DiscountFragment
import unnamed.CartApi
import unnamed.ProductMapper

/** The cart's discount row: a senior citizen card's holder and number, entered on the discount screen, are saved on the cart; its remove button clears them. */
@RunWith(RobolectricTestRunner::class)
class CartDiscountTest {
    @get:Rule val app = StandInRule()

    @Test
    fun seniorCardIsSavedOnTheCart() {
        runBlocking {
            val retrofit = signInSeedUser()
            val carts = CartRepository(CartRemoteDataSourceImpl(retrofit.create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
            val cart = carts.createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true))
            carts.createCartItemWithResponse(cart.id, CartItemRequest(1001, 1, "Cheese Pizza"))
        }
        val activity = app.openMain()
        settle(2000)
        val host = activity.host
        host.navController.navigate(R.id.action_main_graph_checkout)
        val cart = waitFor(host) { it is CartFragment } as CartFragment
        settle(4000)

        cart.binding.discount.container.performClick()
        val screen = waitFor(host) { it is DiscountFragment } as DiscountFragment
        settle(1000)
        screen.binding.promoRow.toggleRow.root.performClick()
        screen.binding.promoRow.editRow.field1.editText!!.setText("Juan Cruz")
        screen.binding.promoRow.editRow.field2.editText!!.setText("SC-12345")
        assertEquals(true, screen.binding.continueButton.isEnabled)
        screen.binding.continueButton.performClick()

        waitFor(host) { it is CartFragment }
        settle(3000)
        assertEquals("senior_citizen_card", cart.getCart()?.selectedDiscount)
        assertEquals("SC-12345", cart.getCart()?.seniorCardNumber)

        // The cart's remove button takes the card off again.
        cart.binding.discount.checkIcon.performClick()
        settle(3000)
        assertEquals(null, cart.getCart()?.selectedDiscount)
    }
}
