/*
 * Drives the card purchase flow through the running app under StandInRule. Each test opens the
 * main activity, taps the card tab and then the first guest card, and reaches
 * SuperCardProductFragment through waitFor on the activity's host. The first test reads the
 * quantity label and the primary button's text, which carries the total price, after each tap on
 * plus or minus. The second taps the secondary button and checks which product the product detail
 * page was given. Both tests share the same opening steps, so a change to the card tab's layout
 * affects both.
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
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysSuperCardGuestView
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2Fragment
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductFragment

/** Buying a card: a guest card of the card tab opens its product page, whose quantity prices the cards and stays at least 1, and whose button opens the card's product to add to the cart. */
@RunWith(RobolectricTestRunner::class)
class SuperCardProductTest {
    @get:Rule val app = StandInRule()

    @Test
    fun goldCardPageCountsAndPricesTheCards() {
        val activity = app.openMain()
        settle(1000)
        activity.findViewById<View>(R.id.superCardV2Fragment).performClick()
        val home = waitFor(activity.host) { it is SuperCardV2Fragment }!!
        // The tap goes to the binding's root of the first guest card, and that is what opens the
        // product page in this flow.
        home.requireView().findViewById<ShakeysSuperCardGuestView>(R.id.sc_first_card).binding.root.performClick()

        val page = waitFor(activity.host) { it is SuperCardProductFragment }!!.requireView()
        settle(500)
        val quantity = page.findViewById<TextView>(R.id.sc_quantity_text)
        val price = page.findViewById<TextView>(R.id.sc_primary_button)
        assertEquals("1", quantity.text.toString())
        // The button text carries the total: 1 card at ₱999.00.
        assertEquals("Add to cart ₱999.00", price.text.toString())

        page.findViewById<View>(R.id.sc_quantity_plus).performClick()
        settle(200)
        assertEquals("2", quantity.text.toString())
        // One tap on plus gives 2 × ₱999.00 = ₱1,998.00, formatted with a thousands separator.
        assertEquals("Add to cart ₱1,998.00", price.text.toString())

        page.findViewById<View>(R.id.sc_quantity_minus).performClick()
        // Two taps on minus from 2: the first brings the quantity to 1, and the second must leave
        // it at 1, so the price goes back to ₱999.00 and not to zero.
        page.findViewById<View>(R.id.sc_quantity_minus).performClick()
        settle(200)
        assertEquals("1", quantity.text.toString())
        assertEquals("Add to cart ₱999.00", price.text.toString())
    }

    @Test
    fun goldCardOpensItsProductToBuy() {
        val activity = app.openMain()
        // Home's featured products (the cards among them) are in the product cache.
        settle(3000)
        activity.findViewById<View>(R.id.superCardV2Fragment).performClick()
        val home = waitFor(activity.host) { it is SuperCardV2Fragment }!!
        home.requireView().findViewById<ShakeysSuperCardGuestView>(R.id.sc_first_card).binding.root.performClick()
        val page = waitFor(activity.host) { it is SuperCardProductFragment }!!.also { settle(500) }
        page.requireView().findViewById<View>(R.id.sc_secondary_button).performClick()
        val product = waitFor(activity.host) { it is ProductDetailFragment } as ProductDetailFragment
        // The detail page is checked only through its product_id argument, so this tests which
        // product the secondary button passes, not what the page shows.
        assertEquals(1008, product.requireArguments().getInt("product_id"))
    }
}
