package unnamed

import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request

/** The super-card pieces call EqualityPolicy's and RemoteMappers' static decoders as extensions. */
fun EncryptedSuperCardsGuestRemoteEntity.decodeSuperCardGuest(): SuperCardGuest = EqualityPolicy.decodeSuperCardGuest(this)

fun EncryptedSuperCardsGuestRemoteEntity.decodeSuperCardGuestWrapped(): SuperCardGuest = EqualityPolicy.decodeSuperCardGuestWrapped(this)

fun RegisterSuperCardV2Request.mapToSuperCardRequest(): RegisterSuperCardV2RemoteRequest = RemoteMappers.mapToSuperCardRequest(this)

/** A missing card number or status reads as empty text, a missing isValid as false. */
fun VerifySuperCardV2RemoteEntity.toVerifySuperCard() =
    ph.ixrabex.shakeysapp.domain.model.supercardV2.VerifySuperCardV2(
        cardNumber.orEmpty(), status.orEmpty(), details, message, isOwnedByMobileNumber, errorCode, isValid ?: false,
    )

fun RegisterSuperCardV2RemoteEntity.toRegisterSuperCardResult() =
    ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Result(
        cardNumber, status, errors?.let { ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2ResultErrors(it.mobileNumber) },
        details, message, errorCode, isValid, activationDateTime, expirationDateTime, supercardFormat,
    )
