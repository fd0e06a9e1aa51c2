package ph.ixrabex.shakeysapp.run

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import unnamed.HomeToProductsDirections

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
        host.navController.navigate(HomeToProductsDirections(Category(id = 10, name = "Pizza", isSuperCardExclusive = false)))
        val products = waitFor(host) { it is ProductsFragment } as ProductsFragment
        settle(4000)
        val list = products.binding!!.productsRecycler
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_sc_action_footer).text.toString() == "Cheese Pizza" }.performClick()
        val detail = waitFor(host) { it is ProductDetailFragment } as ProductDetailFragment
        settle(3000)
        val binding = detail.binding!!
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
