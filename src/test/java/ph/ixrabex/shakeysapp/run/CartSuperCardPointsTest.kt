/*
 * Tests the cart's card points screen. openPoints gives the seed user a card, opens the cart and
 * then the points screen, and checks that the balance was shown. Each test then types an amount
 * into the binding's second view and taps its first view. An accepted amount sends the app back to
 * the cart, whose loaded cart and payment row show the amount. A refused one leaves the points
 * screen on top, with an error on the field.
 */
package ph.ixrabex.shakeysapp.run

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment
import ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.SuperCardPointsFragment
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText

/** The cart's card points row: an amount within the user's points is saved on the cart and shown in its payment details; a larger one is refused on the field. */
@RunWith(RobolectricTestRunner::class)
class CartSuperCardPointsTest {
    @get:Rule val app = StandInRule()

    private fun openPoints(): Pair<CartFragment, SuperCardPointsFragment> {
        // The card is given on the backend before sign-in, so the cart has points to pass on to
        // the screen.
        app.backend.giveCard("seed.user@example.com", "7000000000000003")
        signInWithCart(1)
        val cart = app.openCart()
        cart.binding.discount.container.performClick()
        val screen = waitFor(app.host) { it is SuperCardPointsFragment } as SuperCardPointsFragment
        settle(1000)
        // The points screen shows the user's points, as the cart handed them on.
        assertTrue((screen.binding.third as TextView).text.contains("250"))
        return cart to screen
    }

    @Test
    fun pointsArePaidOnTheCart() {
        val (cart, screen) = openPoints()
        (screen.binding.second as ShakeysEditText).editText!!.setText("100")
        screen.binding.first.performClick()
        waitFor(app.host) { it is CartFragment }
        settle(3000)
        // The accepted 100 is saved as supercardAmount 100.0 and shown as a deduction in the
        // payment row.
        assertEquals(100.0, cart.getCart()?.supercardAmount)
        assertEquals("- ₱ 100.00", cart.binding.summary.paymentRowText.text.toString())
    }

    @Test
    fun moreThanThePointsIsRefused() {
        val (_, screen) = openPoints()
        (screen.binding.second as ShakeysEditText).editText!!.setText("300")
        screen.binding.first.performClick()
        settle(1000)
        // 300 is over the 250 points, so the field gets the error and the screen stays.
        assertEquals("Invalid amount. Please try another one.", (screen.binding.second as ShakeysEditText).error)
        assertTrue(current(app.host) is SuperCardPointsFragment)
    }

    @Test
    fun emptyAmountIsRefused() {
        val (_, screen) = openPoints()
        // With nothing typed, the empty field gets the same error as an amount over the balance.
        screen.binding.first.performClick()
        settle(1000)
        assertEquals("Invalid amount. Please try another one.", (screen.binding.second as ShakeysEditText).error)
        assertTrue(current(app.host) is SuperCardPointsFragment)
    }
}
