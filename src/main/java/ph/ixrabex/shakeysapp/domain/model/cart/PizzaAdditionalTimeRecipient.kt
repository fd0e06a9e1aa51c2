/*
 * Pairs one recipient id with its own additional time amount.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

data class PizzaAdditionalTimeRecipient(
    val additionalTime: Int,
    val recipientId: Int
)
