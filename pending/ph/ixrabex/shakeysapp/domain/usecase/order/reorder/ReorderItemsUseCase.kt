package ph.ixrabex.shakeysapp.domain.usecase.order.reorder

import kotlinx.coroutines.flow.flow

import ph.ixrabex.shakeysapp.data.repository.OrderRepository

import unnamed.ResultState

class ReorderItemsUseCase(
    private val orderRepository: OrderRepository
) {
    /**
     * Each upstream result passes through ReOrderItemsCollector, which decides what this flow
     * emits.
     */
    fun getReOrderItems() = flow<ResultState> {
        orderRepository.getCompletedOrderItems().collect(
            ReOrderItemsCollector(this@ReorderItemsUseCase, this)
        )
    }
}
