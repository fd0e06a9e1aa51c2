/*
 * Turns each cart Resource into updates on SuperCardProductViewModel's LiveData, adding the
 * SuperCard item to the cart when allowed. A successful Cart takes one of three paths: for
 * "send_shakeys" orders the request goes to mutableCartRequest, with failOnInvalid a failure is
 * signalled, and otherwise the item is added, logged and checked for home navigation. A missing
 * cart goes through the DismissState branch.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.product.Product
import androidx.core.os.bundleOf
import unnamed.EventWrapper as BirthDateResult
import unnamed.CloseState
import unnamed.EmptyState3 as DismissState
import unnamed.EmptyError as Error
import unnamed.EmptyError as ErrorEvent
import unnamed.PaymentStateUserUnlinked as GuestSuccess
import unnamed.Resource
import unnamed.SuccessState
import unnamed.emitUx

class CartResultCollector(
    private val viewModel: SuperCardProductViewModel,
    private val request: CartItemRequest,
    private val failOnInvalid: Boolean,
    private val product: Product
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is SuccessState<*> -> {
                // A success whose data is not a Cart re-enters emit with DismissState, so it ends
                // in the same branch as a missing cart.
                val cart = value.data as? Cart ?: return emit(DismissState)
                
                // For this order mode nothing is added here; addToCart is dismissed and the
                // prepared request is posted to cartRequest instead.
                if (cart.orderMode == "send_shakeys") {
                    emitUx(DismissState, viewModel.mutableAddToCart)
                    viewModel.mutableCartRequest.value = BirthDateResult(request)
                    return
                }
                
                // failOnInvalid skips the add entirely: addToCart gets an error event and
                // cartResult gets a Unit event.
                if (failOnInvalid) {
                    val invalidEventMsg = ErrorEvent(Throwable(""))
                    viewModel.mutableAddToCart.value = BirthDateResult(invalidEventMsg)
                    viewModel.mutableCartResult.value = BirthDateResult(Unit)
                } else {
                    // Add to cart first
                    viewModel.cartItemUseCase.addCartItem(cart.id, request)
                    
                    val cartItem = request.toCartItem()
                    viewModel.cartRepository.logEvent(bundleOf("fb_content_type" to "product", "fb_content_id" to cartItem.productDetails?.sku))
                    
                    // Example: a profile without an active SuperCard, a SuperCard product and
                    // orderMode "delivery" give true, so addToCart is dismissed and Unit goes to
                    // navigation; any other mix emits CloseState.
                    val shouldShowHomeScreen = viewModel.updateUserHasSuperCardIfNeeded(
                        cart.orderMode,
                        product.isSuperCardProduct(),
                        product.isScMealDeal()
                    )
                    
                    if (shouldShowHomeScreen) {
                        emitUx(DismissState, viewModel.mutableAddToCart)
                        emitUx(Unit, viewModel.mutableNavigation)
                    } else {
                        emitUx(CloseState, viewModel.mutableAddToCart)
                    }
                }
            }
            is Error -> {
                viewModel.mutableAddToCart.value = BirthDateResult(Error(value.throwable))
            }
            is DismissState -> {
                if (failOnInvalid) {
                    val invalidEventMsg = ErrorEvent(Throwable(""))
                    viewModel.mutableAddToCart.value = BirthDateResult(invalidEventMsg)
                    viewModel.mutableCartResult.value = BirthDateResult(Unit)
                } else {
                    // Without a cart the item is not added; the request travels back inside
                    // GuestSuccess.
                    val guestSuccess = GuestSuccess(request)
                    viewModel.mutableAddToCart.value = BirthDateResult(guestSuccess)
                }
            }
            else -> {
            }
        }
    }
}
