package ph.ixrabex.shakeysapp.run

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.specialinstructions.SpecialInstructionsDialogFragment

/**
 * The cart: signed in with a cart holding two cheese pizzas, the cart screen lists the item with its
 * quantity and the cart's total; plus raises both, and removing the last item leaves the empty cart.
 * Choosing cash on delivery asks for the amount and makes it the cart's payment; a special
 * instruction typed in its dialog is saved on the cart.
 */
@RunWith(RobolectricTestRunner::class)
class CartScreenTest {
    @get:Rule val app = StandInRule()

    @Test
    fun cartListsItsItemAndTotal() {
        signInWithCart(2)
        val screen = app.openCart()
        val host = app.host
        val list = screen.binding.contentBinding.recyclerView
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("Cheese Pizza", row.findViewById<TextView>(R.id.tv_product_name).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.tv_quantity).text.toString())
        assertEquals("₱ 798.00", screen.binding.cardForm.totalPrice.text.toString())

        row.findViewById<View>(R.id.iv_increment).performClick()
        settle(3000)
        assertEquals("3", list.getChildAt(0).findViewById<TextView>(R.id.tv_quantity).text.toString())
        assertEquals("₱ 1,197.00", screen.binding.cardForm.totalPrice.text.toString())

        // Removing the only item deletes the cart: the screen shows the empty cart.
        list.getChildAt(0).findViewById<View>(R.id.iv_remove).performClick()
        settle(3000)
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.binding.emptyView.root.visibility)
    }

    @Test
    fun cashOnDeliveryAmountBecomesTheCartsPayment() {
        signInWithCart(2)
        val cart = app.openCart()
        app.payCashOnDelivery(cart)
        // A pickup cart paid in cash reads "Pay in store".
        assertEquals("cod", cart.getCart()?.paymentMethod)
        assertEquals("Pay in store", cart.binding.summary.paymentMethodText.text.toString())
    }

    @Test
    fun specialInstructionIsSavedOnTheCart() {
        signInWithCart(2)
        val cart = app.openCart()
        val host = app.host
        cart.binding.specialInstruction.performClick()
        settle(1000)
        val dialog = host.childFragmentManager.fragments.first { it is SpecialInstructionsDialogFragment } as SpecialInstructionsDialogFragment
        dialog.binding.editText.setText("No onions, please")
        dialog.binding.submitButton.performClick()
        settle(3000)
        assertEquals(false, host.childFragmentManager.fragments.any { it is SpecialInstructionsDialogFragment })
        assertEquals("No onions, please", cart.binding.specialInstruction.text.toString())
    }
}
