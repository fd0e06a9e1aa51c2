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

/** A product the cart's store excludes is not added from its detail: the screen says it isn't available. */
@RunWith(RobolectricTestRunner::class)
class StoreExclusionTest {
    @get:Rule val app = StandInRule()

    @Test
    fun excludedProductIsNotAdded() {
        val (carts, cartId) = runBlocking {
            val carts = CartRepository(CartRemoteDataSourceImpl(signInSeedUser().create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
            val cart = carts.createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true, pickupStore = "ST003"))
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
        settle(3000)

        assertEquals(R.id.errorDialogFragment, host.navController.currentDestination?.id)
        assertEquals(listOf(1001), runBlocking { carts.getCartItemsFromNetWork(cartId) }.map { it.productId })
    }
}
