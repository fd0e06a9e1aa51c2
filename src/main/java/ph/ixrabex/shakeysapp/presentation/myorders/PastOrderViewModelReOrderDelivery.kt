package ph.ixrabex.shakeysapp.presentation.myorders

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail
import unnamed.EmptyError
import unnamed.EmptyState3
import unnamed.SuccessState

internal suspend fun PastOrderViewModel.reOrderDeliveryItems(detail: PastOrderDetail) {
  // Reset before collecting, so each call starts from the same event state.
  mutableEvents.value = EmptyState3
  // collect suspends until the flow completes. Each emission overwrites mutableEvents, so only the
  // latest result is kept.
  reOrderUseCase.reOrderDelivery(detail.orderItem).collect {
    when (it) {
      // The items added to the cart, or EmptyError when none could be added.
      is SuccessState<*> -> mutableEvents.value = it
      is EmptyError -> mutableEvents.value = EmptyError(it.throwable)
    }
  }
}
