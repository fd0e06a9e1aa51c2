/*
 * Wraps an optional error under details, which is null by default.
 */
package ph.ixrabex.shakeysapp.domain.model.paymaya

data class PayMayaErrorDetails(val details: PayMayaError? = null)
