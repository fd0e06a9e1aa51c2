package ph.ixrabex.shakeysapp.presentation.myorders

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail
import unnamed.CloseEvent
import unnamed.EmptyError
import unnamed.EmptyState3
import unnamed.ResultState
import unnamed.SuccessState

internal suspend fun PastOrderViewModel.reOrderDeliveryItems(detail: PastOrderDetail) {
  // Reset before collecting, so each call starts from the same event state.
  mutableEvents.value = EmptyState3
  // collect suspends until the flow completes. Each emission overwrites mutableEvents, so only the
  // latest result is kept.
  reOrderUseCase.reOrderDelivery(detail.orderItem).collect {
    when (it) {
      // The items added to the cart (CloseEvent) or, without a cart, their requests; EmptyError when none could be added.
      CloseEvent, is SuccessState<*> -> mutableEvents.value = it as ResultState<*>
      is EmptyError -> mutableEvents.value = EmptyError(it.throwable)
    }
  }
}
