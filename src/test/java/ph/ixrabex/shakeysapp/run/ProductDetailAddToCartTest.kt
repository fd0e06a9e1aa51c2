package ph.ixrabex.shakeysapp.run

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R

/**
 * With a cart already open, adding a product from its detail puts it in the cart and goes back to the products;
 * a product the cart's store excludes is not added: the screen says it isn't available.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailAddToCartTest {
    @get:Rule val app = StandInRule()

    @Test
    fun addedProductJoinsTheOpenCart() {
        val (host, items) = addGardenPizzaToCartAt(null)

        assertEquals(R.id.productsFragment, host.navController.currentDestination?.id)
        assertEquals(listOf(1001, 1002), items.sorted())
    }

    @Test
    fun excludedProductIsNotAdded() {
        val (host, items) = addGardenPizzaToCartAt("ST003")

        assertEquals(R.id.errorDialogFragment, host.navController.currentDestination?.id)
        assertEquals(listOf(1001), items)
    }

    /** Opens a pick-up cart (at [store]) holding Cheese Pizza, adds Garden Pizza from its detail; the cart's products after. */
    private fun addGardenPizzaToCartAt(store: String?): Pair<androidx.navigation.fragment.NavHostFragment, List<Int>> {
        val (carts, cartId) = pickUpCartWithCheesePizza(store)
        val activity = app.openMain()
        settle(3000)
        val host = activity.host
        openProductDetail(host, "Garden Pizza").binding!!.bottomBar.actionButton.performClick()
        settle(4000)
        return host to runBlocking { carts.getCartItemsFromNetWork(cartId) }.map { it.productId }
    }
}
