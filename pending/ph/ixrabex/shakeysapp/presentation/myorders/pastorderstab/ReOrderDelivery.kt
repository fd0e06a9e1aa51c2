package ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder
import unnamed.EmptyState3 as EmptyState
import unnamed.PastOrdersTabViewModel
import unnamed.emitTx

suspend fun PastOrdersTabViewModel.reOrderDelivery(pastOrder: PastOrder) {
    // Loading goes out before the network calls so the UI shows progress during both.
    emitTx(EmptyState.Loading, mutableMessage)
    val details = sessionStore.repository.fetchPastOrderDetails(
        pastOrder.pastOrderId
    )
    // If there are no details, the use case receives a null order item.
    reorderUseCase.reOrderDelivery(
        details.firstOrNull()?.orderItem
    ).collect {
        it.emitFx(
            mutableMessage,
            reOrderResponse
        )
    }
}
