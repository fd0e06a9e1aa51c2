package ph.ixrabex.shakeysapp.domain.usecase.order.reorder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.EmptyError
import unnamed.ResultState
import unnamed.SuccessState

/**
 * Puts the items of a past delivery order back into the cart. Only items whose product the user
 * can still order are added (the same product lookup as ReorderItemsUseCase); the added items are
 * emitted, or EmptyError when none is left.
 */
fun ReOrderDeliveryUseCase.reOrderDelivery(reOrderItems: List<CartItem>?): Flow<ResultState<List<CartItem>>> = flow {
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
    cartRepository.addToCartToNetwork(items)
    emit(SuccessState(items))
}
