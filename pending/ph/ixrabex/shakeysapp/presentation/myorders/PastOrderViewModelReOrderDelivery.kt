package ph.ixrabex.shakeysapp.presentation.myorders

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail
import unnamed.BundleState2
import unnamed.EmailActivity2
import unnamed.EmptyState3
import unnamed.ProductListState3
import unnamed.SelectionAction3
import unnamed.SpecialOfferAndRewardsState3

internal suspend fun PastOrderViewModel.reOrderDeliveryItems(detail: PastOrderDetail) {
  // Reset before collecting, so each call starts from the same event state.
  mutableEvents.value = EmptyState3
  // collect suspends until the flow completes. Each emission overwrites mutableEvents, so only the
  // latest result is kept.
  reOrderUseCase.reOrderDelivery(detail.orderItem).collect {
    when (it) {
      BundleState2 -> mutableEvents.value = SelectionAction3
      SpecialOfferAndRewardsState3 -> mutableEvents.value = EmptyState3
      ProductListState3 -> mutableEvents.value = EmptyState3
      is EmailActivity2 -> mutableEvents.value = EmailActivity2(it.message)
    }
  }
}
