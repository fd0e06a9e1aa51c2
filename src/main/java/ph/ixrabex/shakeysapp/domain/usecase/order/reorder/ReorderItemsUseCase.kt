/*
 * Supplies the reorder feature. invoke wraps the completed-order-items flow with
 * ReOrderItemsCollector, while getReOrderItems adds valid reorder items to the network cart and
 * reports whether that happened. Both rely on checkOrderItemValidity, which drops excluded kinds
 * of items and keeps only those the product repository still returns for the cached user. Both
 * also rely on getActiveCartItems, which reads the current network cart. The collector calls back
 * into these two public methods, so they need to stay visible to it.
 */
package ph.ixrabex.shakeysapp.domain.usecase.order.reorder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.data.repository.ProductRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.AppPreferencesUseCase
import unnamed.ResultState

class ReorderItemsUseCase(
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val productRepository: ProductRepository,
    private val cartRepository: CartRepository,
    private val superCardConfig: AppPreferencesUseCase,
) {
    /**
     * The collector receives this flow's own collector as its downstream, so every state it emits
     * becomes an emission of the returned flow.
     */
    operator fun invoke() = flow<ResultState<*>> {
        orderRepository.getCompletedOrderItems().collect(
            ReOrderItemsCollector(this@ReorderItemsUseCase, this)
        )
    }

    /**
     * Emits false when the cart is missing, nothing passes the checks, or adding returns
     * null.
     */
    fun getReOrderItems(): Flow<Boolean> {
        return flow {
            // This is null only when no network cart exists; an empty item list still counts as a
            // cart.
            val activeItems = getActiveCartItems()
            // Reorder items are only fetched when a current cart exists.
            val addedItems = if (activeItems == null) null
            else {
                val reOrderItems = orderRepository.getReOrderItems()
                // A null from the validity check skips the network add, so addedItems stays null.
                checkOrderItemValidity(reOrderItems)?.let { validItems ->
                    cartRepository.addToCartToNetwork(validItems)
                }
            }
            // For example, a cart exists, two items pass the check, and the add returns a non-null
            // value, so true is emitted.
            emit(addedItems != null)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun checkOrderItemValidity(items: List<CartItem>): List<CartItem>? {
        // Vouchers, SuperCard items and the listed SKUs are left out of a reorder
        val filteredItems = items.filter { orderItem ->
            !orderItem.isProductVoucher() && orderItem.productDetails?.sku !in listOf(
                "MCR-SAPP",
                "BTL",
                "WPL",
                "WP-P",
            ) && !orderItem.isSuperCardVoucher() && !orderItem.isSuperCardProduct() && !orderItem.isSuperCardAlaCarte() && orderItem.productDetails?.isSuperCardWelcomeTreat != true
        }
        // Null signals that nothing is left to reorder, the same result as a missing profile or no
        // matching products.
        if (filteredItems.isEmpty()) return null

        // Without a cached profile, the check yields null before any product lookup.
        val user = userRepository.getCacheUserProfile().firstOrNull() ?: return null
        // A missing or null preference value counts as false.
        val hasGlobalReload = superCardConfig.superCardStatus().firstOrNull() ?: false
        // The lookup receives whether the user has an active SuperCard, evaluated with the global
        // reload flag.
        val products = productRepository.getProductsByCartItems(filteredItems, user.hasActiveSuperCard(hasGlobalReload))
        if (products.isEmpty()) return null

        // Keep only the items whose SKU is still among the returned products
        val productSkus = products.mapNotNull { it.sku }
        // Items with a null SKU are dropped here, because productSkus holds only non-null values.
        // For example, if only SKU A comes back, items A and B leave just A.
        return filteredItems.filter { cartItem -> cartItem.productDetails?.sku in productSkus }
    }

    suspend fun getActiveCartItems(): List<CartItem>? {
        // The result is null when there is no network cart.
        return cartRepository.getCartFromNetwork()?.let { cart ->
            if(cart.orderMode != "send_shakeys") {
                // A cart in any mode other than "send_shakeys" has its items fetched directly by
                // cart id.
                cartRepository.getCartItemsFromNetWork(cart.id)
            } else {
                // Items are kept per recipient: merge them and drop duplicates by SKU and options
                cartRepository.getRecipientCartItemsFromNetwork(cart.id).mapNotNull { recipient ->
                    recipient.cartItems
                }.flatten().distinctBy { pairs ->
                    Pair(pairs.productDetails?.sku, pairs.getAllOptionValues())
                }
            }
        }
    }
}
