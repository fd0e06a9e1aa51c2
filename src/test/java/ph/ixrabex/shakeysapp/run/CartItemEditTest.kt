/*
 * Edits the first cart row through its product detail screen, picks another size there and saves,
 * then checks the options text the row shows once the cart is back on top.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment

/** A cart item's edit link opens its product; another size picked there and saved changes the item in the cart. */
@RunWith(RobolectricTestRunner::class)
class CartItemEditTest {
    @get:Rule val app = StandInRule()

    @Test
    fun editedItemTakesTheNewSize() {
        signInWithCart(1)
        val cart = app.openCart()
        // The edit link is the view tv_instructions_label in the first row. The row must already
        // be laid out, or getChildAt returns null and the call throws.
        cart.binding.contentBinding.recyclerView.getChildAt(0).findViewById<View>(R.id.tv_instructions_label).performClick()
        val detail = waitFor(app.host) { it is ProductDetailFragment } as ProductDetailFragment
        settle(3000)
        tapText(detail.binding!!.optionsList, "Large")
        settle(1000)
        detail.binding!!.bottomBar.actionButton.performClick()
        // waitFor returns once a CartFragment is on top; the settle lets its list redraw before
        // the row is read.
        val back = waitFor(app.host) { it is CartFragment } as CartFragment
        settle(3000)
        val row = back.binding.contentBinding.recyclerView.getChildAt(0)
        // Large replaces the size, while Thin, the item's other option, stays in the text.
        assertEquals("Large, Thin", row.findViewById<TextView>(R.id.tv_product_options).text.toString())
    }
}
