/*
 * Forwards a stored SuperCard's number, status, format and purchase type, plus the given birthday,
 * to the details-update event. Its activation and expiration strings are parsed with a date-only
 * pattern.
 */
package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard
import unnamed.toDate

internal suspend fun MainViewModel.logSuperCardDetailsUpdate(
    superCard: SuperCard,
    dob: String?,
) {
    val eventUseCase = cleverTapEventUseCase

    eventUseCase.logSuperCardDetailsUpdate(
        superCard.superCardNumber,
        superCard.activationDate.toDate("yyyy-MM-dd"),
        superCard.expirationDate.toDate("yyyy-MM-dd"),
        superCard.status,
        dob, superCard.superCardFormat, superCard.purchaseType
    )

}
