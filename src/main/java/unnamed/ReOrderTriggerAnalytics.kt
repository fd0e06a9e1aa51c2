package unnamed

import ph.ixrabex.shakeysapp.data.repository.AppRepository

/**
 * Logs analytics events (re-order prompt shown, add to cart) through the analytics repository.
 */
class ReOrderTriggerAnalytics(val repository: AppRepository)
