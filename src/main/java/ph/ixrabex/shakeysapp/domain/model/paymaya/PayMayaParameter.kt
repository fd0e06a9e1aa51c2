/*
 * Pairs an optional field name with its description, both defaulting to null.
 */
package ph.ixrabex.shakeysapp.domain.model.paymaya

data class PayMayaParameter(
    val field: String? = null,
    val description: String? = null
)
