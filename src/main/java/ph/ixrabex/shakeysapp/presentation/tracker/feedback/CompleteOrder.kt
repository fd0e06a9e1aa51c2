/*
 * Completes the view model's current order using its transaction number.
 */
package ph.ixrabex.shakeysapp.presentation.tracker.feedback

import unnamed.OrderViewModel as OrderFeedBackViewModel

suspend fun OrderFeedBackViewModel.completeOrder() {
    cartRepository.repository.completeOrder(orderArg.value?.transactionNumber!!)
}
