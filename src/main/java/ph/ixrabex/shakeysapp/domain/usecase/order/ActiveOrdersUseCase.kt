/*
 * Builds a flow of ongoing orders that depends on the cached user profile. The profile is read
 * once, and then the flow either emits LoadingState or forwards every emission of the repository's
 * ongoing-orders flow.
 */
package ph.ixrabex.shakeysapp.domain.usecase.order

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository

import unnamed.LoadingState

class ActiveOrdersUseCase(
    private val orderRepository: OrderRepository,
    private val customerRepository: UserRepository
) {

    fun getActiveOrders() = flow<Any> {
        val dbUser = customerRepository.getCacheUserProfile().first()

        // A missing profile and an inactive or unverified one are handled the same way:
        // LoadingState is emitted once, the flow completes, and orders are never queried.
        if (dbUser == null || !dbUser.isActiveAndVerified()) {
            emit(LoadingState)
        } else {
            emitAll(orderRepository.getOngoingOrders())
        }
    }
}
