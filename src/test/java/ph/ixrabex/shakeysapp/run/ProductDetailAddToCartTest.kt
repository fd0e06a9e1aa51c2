package ph.ixrabex.shakeysapp.run

import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import unnamed.CartApi
import unnamed.HomeToProductsDirections
import unnamed.ProductMapper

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
        val (carts, cartId) = runBlocking {
            val carts = CartRepository(CartRemoteDataSourceImpl(signInSeedUser().create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
            val cart = carts.createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true, pickupStore = store))
            carts.createCartItemWithResponse(cart.id, CartItemRequest(1001, 1, "Cheese Pizza"))
            carts to cart.id
        }
        val activity = app.openMain()
        settle(3000)
        val host = activity.host
        host.navController.navigate(HomeToProductsDirections(Category(id = 10, name = "Pizza", isSuperCardExclusive = false)))
        val products = waitFor(host) { it is ProductsFragment } as ProductsFragment
        settle(4000)
        val list = products.binding!!.productsRecycler
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_sc_action_footer).text.toString() == "Garden Pizza" }.performClick()
        val detail = waitFor(host) { it is ProductDetailFragment } as ProductDetailFragment
        settle(3000)
        detail.binding!!.bottomBar.actionButton.performClick()
        settle(4000)
        return host to runBlocking { carts.getCartItemsFromNetWork(cartId) }.map { it.productId }
    }
}
