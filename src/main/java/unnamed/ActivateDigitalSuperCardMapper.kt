package unnamed

import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardResult
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivatedCard

/** Field-for-field mapper of the bulk-activation reply; a missing isValid reads as false, missing cards as none. */
fun ActivateDigitalSuperCardRemoteEntity.toActivateDigitalSuperCardResult() = ActivateDigitalSuperCardResult(
    isValid ?: false, message,
    cards.orEmpty().map {
        ActivatedCard(
            it.supercardNumber, it.preactivationCode, it.activationDatetime, it.expirationDatetime, it.supercardFormat,
            it.supercardType, it.purchaseType, it.status, it.isValid ?: false, it.details, it.errorCode,
        )
    },
)
