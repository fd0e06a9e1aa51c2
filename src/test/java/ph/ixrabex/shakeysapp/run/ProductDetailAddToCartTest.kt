package ph.ixrabex.shakeysapp.run

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import unnamed.HomeToProductsDirections
import unnamed.VoucherDetailsToProductDetailAction

/**
 * With a cart already open, adding a product from its detail puts it in the cart and goes back to the products;
 * a product the cart's store excludes is not added: the screen says it isn't available; a product opened for
 * its product voucher brings the voucher into the cart with it; a product excluded from the cart's senior
 * citizen discount takes that discount off the cart; a product's add-ons cost on its page what the cart then charges.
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

    @Test
    fun productVoucherIsAppliedWithTheItem() {
        val (carts, cartId) = pickUpCartWithCheesePizza()
        val host = app.openMain().host
        settle(3000)
        openPizzaProducts(host)
        val voucher = Reward(isValid = true, promoTypeId = 2, promoName = "Free drink", promoCode = "FREEDRINK", promoId = "2")
        host.navController.navigate(R.id.productDetailFragment, VoucherDetailsToProductDetailAction(1002, voucher, null).arguments)
        productDetail(host).binding!!.bottomBar.actionButton.performClick()
        settle(4000)

        assertEquals(listOf(1001, 1002), runBlocking { carts.getCartItemsFromNetWork(cartId) }.map { it.productId }.sorted())
        assertEquals(listOf("FREEDRINK"), runBlocking { carts.getCartFromNetwork() }?.cartVouchers?.map { it.voucherCode })
    }

    @Test
    fun productExcludedFromTheSeniorDiscountClearsIt() {
        val (carts, cartId) = pickUpCartWithCheesePizza()
        app.backend.seniorDiscount(cartId, "Ana Cruz", "SC-0001")
        app.backend.excludeFromDiscount("PZ-VEG", "8000TA")
        assertEquals(true, runBlocking { carts.getCartFromNetwork() }!!.hasSeniorCitizenDiscount())
        val host = app.openMain().host
        settle(3000)
        openProductDetail(host, "Garden Pizza").binding!!.bottomBar.actionButton.performClick()
        settle(4000)

        val cart = runBlocking { carts.getCartFromNetwork() }!!
        assertEquals(listOf(1001, 1002), runBlocking { carts.getCartItemsFromNetWork(cartId) }.map { it.productId }.sorted())
        assertEquals(false, cart.hasSeniorCitizenDiscount())
    }

    @Test
    fun addOnsCostOnThePageWhatTheCartCharges() {
        val (carts, cartId) = pickUpCartWithCheesePizza()
        val host = app.openMain().host
        settle(3000)
        host.navController.navigate(HomeToProductsDirections(Category(id = 20, name = "Pasta", isSuperCardExclusive = false)))
        settle(4000)
        productRow(waitFor(host) { it is ProductsFragment } as ProductsFragment, "Red Sauce Pasta").performClick()
        val binding = productDetail(host).binding!!
        tapText(binding.optionsList, "Extra cheese")
        tapText(binding.optionsList, "Garlic bread")
        settle(1000)
        val page = binding.bottomBar.actionButton.text.toString()
        binding.bottomBar.actionButton.performClick()
        settle(4000)

        val row = runBlocking { carts.getCartItemsFromNetWork(cartId) }.single { it.productId == 1003 }
        assertEquals(listOf("Add to cart ₱329.00", 329.0), listOf(page, row.price))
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
