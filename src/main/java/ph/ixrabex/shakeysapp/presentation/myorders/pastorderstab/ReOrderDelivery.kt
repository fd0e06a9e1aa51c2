/*
 * Reorders a past order for delivery. It emits a loading state, fetches the order's details by id,
 * and relays every state the reorder use case emits.
 */
package ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder
import unnamed.LoadingState
import unnamed.PastOrdersTabViewModel
import unnamed.ResultState
import unnamed.emitUx

suspend fun PastOrdersTabViewModel.reOrderDelivery(pastOrder: PastOrder) {
    emitUx<ResultState<*>>(LoadingState, mutableMessage)
    val details = sessionStore.getPastOrderDetail(
        pastOrder.pastOrderId
    )
    // Only the first detail's items are sent, and null is sent when there are no details.
    reorderUseCase.reOrderDelivery(
        details.firstOrNull()?.orderItem
    ).collect {
        emitUx(
            it as ResultState<*>,
            mutableMessage
        )
    }
}
