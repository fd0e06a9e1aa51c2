package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.data.repository.PaymentOptionsFlow
import ph.ixrabex.shakeysapp.domain.model.cart.Cart

import unnamed.AppDispatchers
import unnamed.CartBoundCollector
import unnamed.transform

internal class GetPaymentOptionCoroutine(
   private val viewModel: CartViewModel,
   private val cart: Cart,
) {
   suspend operator fun invoke() {
      // Read once, so the same order mode fills all four mode arguments.
      val orderMode = cart.orderModeForPaymentOptions
      // flowOn moves only upstream work to the background dispatcher; collection stays in the
      // caller's context.
      viewModel
         .dispatcherProvider
         .let  {
            transform(
               PaymentOptionsFlow(
                  null,
                  it.repository,
                  orderMode,
                  orderMode,
                  orderMode,
                  orderMode,
               )
            )
         }
         .flowOn(AppDispatchers.BACKGROUND)
         .collect(CartBoundCollector(viewModel, cart))
   }
}
