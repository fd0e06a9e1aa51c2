/*
 * Finds which cart items a store cannot supply for a service type. The cart items' SKUs go to the
 * repository, and each returned exclusion gets the id and name of the cart item with that SKU.
 */
package ph.ixrabex.shakeysapp.domain.usecase.products

import ph.ixrabex.shakeysapp.data.repository.ProductRepository
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion

class CheckProductsAvailabilityUseCaseImpl(
    private val productRepository: ProductRepository
) {
    suspend fun checkProductsAvailability(
        storeCode: String,
        cartItems: List<CartItem>,
        serviceType: String
    ): List<ProductExclusion> {
        // Items with no product details or no SKU are not sent.
        val productCodes = cartItems
            .mapNotNull {
                it.productDetails?.sku
            }
        return productRepository.checkProductsAvailability(storeCode, productCodes, serviceType)
            .map { exclusion ->
                val cartItem = cartItems.find { exclusion.itemCode == it.productDetails?.sku }
                if (cartItem != null) {
                    exclusion.cartItemId = cartItem.id
                    exclusion.productName = cartItem.productDetails?.name
                }
                exclusion
            }.filter {
                // Exclusions still without a name, such as unmatched ones that arrived without
                // one, are dropped.
                !it.productName.isNullOrEmpty()
            }
    }
}
