/*
 * Collects orderUseCase's active orders into a TrackerFlowCollector for this view model.
 */
package ph.ixrabex.shakeysapp.presentation.tracker

internal suspend fun TrackerViewModel.getActiveOrders() {
    orderUseCase
        .getActiveOrders()
        .collect(TrackerFlowCollector(this))
}
