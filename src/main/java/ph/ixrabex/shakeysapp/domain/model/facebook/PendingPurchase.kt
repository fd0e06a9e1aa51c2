package ph.ixrabex.shakeysapp.domain.model.facebook

/**
 * A placed order's purchase, kept (as JSON in the app cache) until it is logged to Facebook.
 */
data class PendingPurchase(
    val transactionNumber: String,
    val amount: Double,
    val numItems: Int,
)
