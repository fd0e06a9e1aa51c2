package ph.ixrabex.shakeysapp.presentation.tracker.feedback

import unnamed.CloseState
import unnamed.OrderViewModel as OrderFeedBackViewModel

/**
 * Sends the rating and feedback for the current order and then completes it.
 * [CloseState] is posted when done, or right away when there is no order.
 */
suspend fun OrderFeedBackViewModel.submitFeedBack(
    rating: Float,
    feedback: String
) {
    val type = _state
    if (orderArg.value == null) {
        type.postValue(CloseState)
        return
    }

    // Throws if the order has no transaction number, because the null check above covers only the
    // order itself.
    repository.repository.orderFeedBack(
        orderArg.value?.transactionNumber!!,
        rating,
        feedback
    )

    // The cart is deleted only after the feedback update returns. If that update throws, the cart
    // stays and no CloseState is posted.
    cartRepository.repository.completeOrder(orderArg.value?.transactionNumber!!)

    type.postValue(CloseState)
}
