package ph.ixrabex.shakeysapp.presentation.supercard.detail

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.BirthDateResult
import unnamed.CloseState
import unnamed.DismissState
import unnamed.Error
import unnamed.ErrorEvent
import unnamed.GuestSuccess
import unnamed.Resource
import unnamed.SuccessState
import unnamed.TextFieldBinder

/**
 * Handles cart states for one pending SuperCard request and writes results into the view model's
 * LiveData.
 */
class CartResultCollector(
    private val viewModel: SuperCardProductViewModel,
    private val request: CartItemRequest,
    private val failOnInvalid: Boolean,
    private val product: Product
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is SuccessState<*> -> {
                val cart = value.data as Cart
                
                // In "send_shakeys" mode nothing is added. The request is handed to the view and
                // handling stops.
                if (cart.orderMode == "send_shakeys") {
                    TextFieldBinder.emitDismiss(DismissState, viewModel.mutableAddToCart)
                    viewModel.mutableCartRequest.value = BirthDateResult(request)
                    return
                }
                
                // With failOnInvalid, no item is added. An empty-message ErrorEvent and a cart
                // result are posted.
                if (failOnInvalid) {
                    val invalidEventMsg = ErrorEvent(Throwable(""))
                    viewModel.mutableAddToCart.value = BirthDateResult(invalidEventMsg)
                    viewModel.mutableCartResult.value = BirthDateResult(Unit)
                } else {
                    // Add to cart first
                    viewModel.cartItemUseCase.addCartItem(cart.id, request)
                    
                    val cartItem = request.toCartItem()
                    // Logged only after addCartItem has been called.
                    viewModel.cartRepository.logPurchase(cartItem)
                    
                    val shouldShowHomeScreen = viewModel.updateUserHasSuperCardIfNeeded(
                        cart.orderMode,
                        product.isSuperCardProduct,
                        product.isScMealDeal
                    )
                    
                    // Dismiss the loading state before navigating home. Otherwise addToCart
                    // closes.
                    if (shouldShowHomeScreen) {
                        TextFieldBinder.emitDismiss(DismissState, viewModel.mutableAddToCart)
                        TextFieldBinder.emitUnit(Unit, viewModel.mutableNavigation)
                    } else {
                        TextFieldBinder.emitClose(CloseState, viewModel.mutableAddToCart)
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
                    val guestSuccess = GuestSuccess(request)
                    viewModel.mutableAddToCart.value = BirthDateResult(guestSuccess)
                }
            }
            else -> {
            }
        }
    }
}
