/*
 * Holds an added-time flag and amount, a message, and optional per-recipient entries.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

data class PizzaAdditionalTime(
    val recipients: List<PizzaAdditionalTimeRecipient>? = null,
    val message: String,
    val hasAddTime: Boolean,
    val additionalTime: Int
)
