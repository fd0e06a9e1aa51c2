package ph.ixrabex.shakeysapp.run

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment

/**
 * On a product's detail, the options picked and the quantity set the add-to-cart price from the product's option pricing;
 * a guest's add to cart takes the item with those options on to pick the order mode.
 */
@RunWith(RobolectricTestRunner::class)
class ProductOptionPriceTest {
    @get:Rule val app = StandInRule()

    @Test
    fun optionsAndQuantitySetThePrice() {
        val activity = app.openMain()
        settle(2000)
        val host = activity.host
        val binding = openProductDetail(host, "Cheese Pizza").binding!!
        assertEquals("Add to cart ₱399.00", binding.bottomBar.actionButton.text.toString())
        tapText(binding.optionsList, "Large")
        settle(1000)
        assertEquals("Add to cart ₱549.00", binding.bottomBar.actionButton.text.toString())
        tapText(binding.optionsList, "Hand-tossed")
        binding.bottomBar.startIcon.performClick()
        settle(1000)
        assertEquals("Add to cart ₱1,158.00", binding.bottomBar.actionButton.text.toString())

        binding.bottomBar.actionButton.performClick()
        val orderMode = waitFor(host) { it is SelectOrderModeFragment } as SelectOrderModeFragment
        val item = orderMode.arguments!!.getParcelable<CartItemRequest>("cart_item_request")!!
        assertEquals(listOf(1001, 2), listOf(item.productId, item.quantity))
        assertEquals(listOf("Large", "Hand-tossed"), item.options!!.map { it.selectedValue?.name })
    }
}
