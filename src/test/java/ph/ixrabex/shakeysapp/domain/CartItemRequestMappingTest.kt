/*
 * Checks that Product.toCartItemRequest copies a product, a quantity and three voucher values into
 * one cart request. It builds one fixed product and compares each field of the result against it.
 */
package ph.ixrabex.shakeysapp.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.domain.model.product.Product

@RunWith(RobolectricTestRunner::class)
class CartItemRequestMappingTest {

    /**
     * Every category here has isSuperCardExclusive false, so only the id and name vary between
     * them.
     */
    private fun category(id: Int, name: String) = Category(id, name = name, isSuperCardExclusive = false)

    /**
     * The super-card exclusive and à la carte flags are the only true super-card flags, which is
     * why the request is expected to report isSuperCard true.
     */
    private val pizza = Product(
        id = 12, sku = "PZ-1", name = "Pizza", price = 499.0, isNew = false, status = "active",
        isBundle = false, createdAt = "2024-01-01T00:00:00", isFeatured = false, freeSuperCard = false,
        excludeHoliday = false, isSuperCardExclusive = true, isSuperCardMealDeal = false, isBuy1Take1 = false,
        categories = listOf(category(1, "Pizzas"), category(2, "Deals")), isSuperCardAlaCarte = true
    )

    @Test
    fun productBecomesCartItemRequestWithVoucherFields() {
        // The quantity of 2 is passed positionally; the voucher values are named.
        val request = pizza.toCartItemRequest(2, voucherId = "V-9", voucherCode = "FREEPIZZA", voucherType = 3)
        assertEquals(12, request.productId)
        assertEquals("Pizza", request.productName)
        assertEquals(2, request.quantity)
        // The price is nullable, so `!!` fails the test outright if it is missing; a delta of 0.0
        // demands an exact copy.
        assertEquals(499.0, request.price!!, 0.0)
        assertEquals(true, request.isSuperCard)
        assertEquals("PZ-1", request.sku)
        assertEquals("V-9", request.voucherId)
        assertEquals("FREEPIZZA", request.voucherCode)
        assertEquals(3, request.voucherType)
        // The names keep the product's category order: Pizzas, then Deals.
        assertEquals(listOf("Pizzas", "Deals"), request.categoryNames)
        assertEquals(true, request.isSuperCardAlaCarte)
        // No options were given, so the request carries none.
        assertNull(request.options)
    }
}
