/*
 * Fetches a past order's details by its id and, depending on order type, pushes them into the view
 * model's fields. Items are set to EmptyState3 before the fetch and to the wrapped order
 * afterwards.
 */
package ph.ixrabex.shakeysapp.presentation.myorders

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder
import unnamed.EmptyState3
import unnamed.PaymentStateUserUnlinked

internal suspend fun PastOrderViewModel.loadPastOrder(order: PastOrder?) {
  if (order == null) return
  mutableItems.value = EmptyState3
  val listPastOrderDetails = repository.getPastOrderDetail(order.pastOrderId)
  
  when (order.orderType) {
    
    "delivery" -> {
      // Without a detail the final state is never published
      val detail = listPastOrderDetails.firstOrNull() ?: return
      mutableError.value = detail
    }

    "send_shakeys" -> {
      // Without a detail flagged isSasMain, both fields stay unchanged, yet the final state is
      // still set.
      listPastOrderDetails.firstOrNull {
        it.isSasMain
      }?.let {
        mutableNavigation.value = listPastOrderDetails
        mutableLoading.value = it
      }
    }
  }
  mutableItems.value = PaymentStateUserUnlinked(order)
}
