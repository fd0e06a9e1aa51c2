package ph.ixrabex.shakeysapp.domain.usecase.order.reorder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CloseEvent
import unnamed.EmptyError
import unnamed.ResultState
import unnamed.SuccessState

/**
 * Puts the items of a past delivery order back into the cart. Only items whose product the user
 * can still order are added (the same product lookup as ReorderItemsUseCase), then CloseEvent; without
 * an open cart they are emitted as item requests; EmptyError when none is left.
 */
fun ReOrderDeliveryUseCase.reOrderDelivery(reOrderItems: List<CartItem>?): Flow<ResultState<*>> = flow {
    val user = customerRepository.getCacheUserProfile().firstOrNull()
    if (user == null || reOrderItems.isNullOrEmpty()) {
        emit(EmptyError(Throwable("")))
        return@flow
    }
    // A missing temporary-access flag counts as no access
    val hasTempAccess = recommendationSource.superCardStatus().firstOrNull() ?: false
    val products = productRepository.getProductsByCartItems(reOrderItems, user.hasActiveSuperCard(hasTempAccess))
    val productSkus = products.mapNotNull { it.sku }
    val items = reOrderItems.filter { it.productDetails?.sku in productSkus }
    if (items.isEmpty()) {
        emit(EmptyError(Throwable("")))
        return@flow
    }
    // Without an open cart the items go on as requests, with their options, to the order mode that makes
    // one (ReOrderStateObserver case 1); otherwise they are added to it
    if (cartRepository.getCartFromNetwork() == null) {
        emit(SuccessState(items.map { item -> products.first { it.sku == item.productDetails?.sku }.let { it.toCartItemRequest(item.quantity, it.updateDefaultSelectedOptionFromCartItem(item.options)) } }))
        return@flow
    }
    cartRepository.addToCartToNetwork(items)
    emit(CloseEvent)
}
