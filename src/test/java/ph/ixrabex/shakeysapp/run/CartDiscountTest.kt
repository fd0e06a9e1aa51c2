package ph.ixrabex.shakeysapp.run

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment
import ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.DiscountFragment

/** The cart's discount row: a senior citizen card's holder and number, entered on the discount screen, are saved on the cart and its discount comes off the total; its remove button clears them. */
@RunWith(RobolectricTestRunner::class)
class CartDiscountTest {
    @get:Rule val app = StandInRule()

    @Test
    fun seniorCardIsSavedOnTheCart() {
        signInWithCart(1)
        val cart = app.openCart()
        val host = app.host

        cart.binding.discount.root.performClick()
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
        // The backend takes a fifth of the pizza off: the cart shows the discount and the lower total.
        assertEquals("- ₱ 79.80", cart.binding.summary.seniorDiscountText.text.toString())
        assertEquals("₱ 319.20", cart.binding.summary.totalText.text.toString())

        // Opened again, the screen shows the cart's card: chosen, with its holder and number.
        cart.binding.discount.root.performClick()
        val again = waitFor(host) { it is DiscountFragment } as DiscountFragment
        settle(1000)
        assertEquals(listOf(true, "Juan Cruz", "SC-12345"), listOf(again.binding.promoRow.toggleRow.cbDiscountToggle.isChecked,
            again.binding.promoRow.editRow.field1.text, again.binding.promoRow.editRow.field2.text))
        host.navController.popBackStack()
        waitFor(host) { it is CartFragment }
        settle(1000)

        // The cart's remove button takes the card off again.
        cart.binding.discount.checkIcon.performClick()
        settle(3000)
        assertEquals(null, cart.getCart()?.selectedDiscount)
    }

    @Test
    fun holderNameWithDigitsShowsItsError() {
        signInWithCart(1)
        val cart = app.openCart()
        cart.binding.discount.root.performClick()
        val screen = waitFor(app.host) { it is DiscountFragment } as DiscountFragment
        settle(1000)
        screen.binding.promoRow.toggleRow.root.performClick()
        val name = screen.binding.promoRow.editRow.field1
        name.editText!!.setText("Juan 2")
        assertEquals("Please enter a valid name", name.error?.toString())
        name.editText!!.setText("Juan Cruz")
        assertEquals(null, name.error)
    }
}
