/*
 * Fetches additional-time data for a cart from the API and copies it into a PizzaAdditionalTime
 * domain model.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.PizzaAdditionalTime
import ph.ixrabex.shakeysapp.domain.model.cart.PizzaAdditionalTimeRecipient

internal suspend fun CartRepositoryImpl.CheckPizzaAdditionalTimeBody(cartId: Int): PizzaAdditionalTime {
    val response = remoteSource.api.getPizzaAdditionalTime(cartId)
    // A null recipients list stays null rather than becoming empty. Each recipient keeps only its
    // additionalTime and recipientId.
    return PizzaAdditionalTime(
        response.recipients?.map { recipient ->
            PizzaAdditionalTimeRecipient(recipient.additionalTime, recipient.recipientId)
        },
        response.message,
        response.isAvailable,
        response.additionalTime
    )
}
