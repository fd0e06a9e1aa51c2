/*
 * Error payload in which every field defaults to null when absent.
 */
package ph.ixrabex.shakeysapp.domain.model.paymaya

data class PayMayaError(
        val code: String? = null,
        val message: String? = null,
        val parameters: List<PayMayaParameter>? = null
)
