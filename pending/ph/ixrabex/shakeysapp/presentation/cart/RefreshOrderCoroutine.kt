/*
 * Asks the order repository for the cart's order and, depending on its status, either closes or
 * fails the view model's refresh state, reloading the cart on both paths.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.Cart

import unnamed.CloseEvent
import unnamed.ErrorState
import unnamed.EventWrapper
import unnamed.emitSx
import unnamed.emitUx

internal class RefreshOrderCoroutine(
   private val viewModel: CartViewModel,
   private val cart: Cart,
) {
   suspend operator fun invoke() {
      val orderFromApi = viewModel
         .orderRepository
         .repository
         .getOrder(cart.id)

      // Only the exact status "processing" counts as success; any other value takes the error
      // path.
      if (orderFromApi.status == "processing") {
         emitUx(CloseEvent, viewModel.refreshState)
         viewModel.updateCartEvent.value = EventWrapper(cart)
         viewModel.getCart()
      } else {
         viewModel.getCart()
         emitSx(ErrorState(Throwable(message = "")), viewModel.refreshState)
      }
   }
}
