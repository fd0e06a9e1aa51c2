package unnamed

import ph.ixrabex.shakeysapp.data.repository.AppRepository
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem

/**
 * Logs analytics events (re-order prompt shown, add to cart) through the analytics repository.
 */
class ReOrderTriggerAnalytics(val repository: AppRepository) {
    companion object {
        /** One item's "Add to Cart" properties: the store and the item's fields as the cart events log them. */
        fun buildAddToCartParams(storeId: Int, item: CartItem): HashMap<String, Any> = hashMapOf(
            "store_id" to storeId,
            "product_category" to (item.productDetails?.categoryNames?.joinToString("|") ?: ""),
            "product_name" to (item.productDetails?.name ?: ""),
            "product_id" to (item.productDetails?.sku ?: ""),
            "quantity" to item.quantity,
        )
    }
}
