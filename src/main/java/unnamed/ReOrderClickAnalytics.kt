package unnamed

import ph.ixrabex.shakeysapp.data.repository.AppRepository

/**
 * Logs the clicks on the re-order prompt through the analytics repository.
 */
class ReOrderClickAnalytics(val repository: AppRepository)
