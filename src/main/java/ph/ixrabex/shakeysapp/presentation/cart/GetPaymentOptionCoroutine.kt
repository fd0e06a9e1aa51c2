package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.Cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption
import unnamed.CloseEvent
import unnamed.LoadingState
import unnamed.SuccessState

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
         .getPaymentOptions(orderMode)
         .flowOn(Dispatchers.IO)
         // The cart keeps only the options its order allows (filterPaymentOptions).
         .collect { state ->
            viewModel.paymentMethodsLiveData.value =
               if (state is SuccessState<*>) SuccessState(viewModel.filterPaymentOptions(state.data as List<PaymentOption>, cart)) else state
            // Each answer of the options but loading ends the loading that CartStateCollector set before this request.
            if (state != LoadingState) viewModel.loadingLiveData.value = CloseEvent
         }
   }
}
