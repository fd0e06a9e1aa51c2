/*
 * Reports a completed SuperCard registration in two steps: a "Supercard Registration" event whose
 * map mixes the request's personal fields with the result's card data, then a card-details update
 * with the result's number, dates and status. Dates arrive as strings and are parsed. The birthday
 * uses a date-only pattern, and the card dates use a pattern that includes time and zone offset.
 */
package ph.ixrabex.shakeysapp.presentation

import java.util.Date
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Result
import unnamed.toDate

internal suspend fun MainViewModel.logRegisterSuperCard(
    requestRegister: RegisterSuperCardV2Request,
    result: RegisterSuperCardV2Result,
    source: String,
) {
    val clevertapPushUseCase = cleverTapPushUseCase
    with(clevertapPushUseCase) {
        val profileMap = hashMapOf<String, Any>()

        profileMap["mobile_number"] = requestRegister.mobileNumber.orEmpty()
        profileMap["first_name"] = requestRegister.firstName.orEmpty()
        profileMap["last_name"] = requestRegister.lastName.orEmpty()
        // A null date of birth is recorded as the current time rather than left out of the map.
        profileMap["birthday"] = requestRegister.dateOfBirth?.toDate("yyyy-MM-dd") ?: Date()
        profileMap["email_address"] = requestRegister.email.orEmpty()
        profileMap["supercard_number"] = requestRegister.superCardNumber.orEmpty()
        // registration_status carries the caller's source argument, while the source key itself is
        // fixed to Android.
        profileMap["registration_status"] = source
        profileMap["source"] = "Android"
        profileMap["brand"] = "examplebrand"

        // Card dates enter the event only when present and non-empty, whereas the later update
        // substitutes the current time for a null date.
        if (!result.activationDateTime.isNullOrEmpty()) {
            profileMap["activation_date"] =
                result.activationDateTime.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
        }

        if (!result.expirationDateTime.isNullOrEmpty()) {
            profileMap["expiration_date"] = result.expirationDateTime.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
        }
        profileMap["supercard_format"] = result.supercardFormat.orEmpty()

        profileMap["purchase_type"] = result.purchaseType.orEmpty()

        repository.logEvent("Supercard Registration", profileMap)
    }

    val cardNumber = result.cardNumber.orEmpty()
    val activationDate = result.activationDateTime
        ?.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
        ?: Date()

    val expirationDate = result.expirationDateTime
        ?.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
        ?: Date()
    val status = result.status.orEmpty()
    val dob = requestRegister.dateOfBirth
    val supercardFormat = result.supercardFormat
    val purchaseType = result.purchaseType

    cleverTapEventUseCase.logSuperCardDetailsUpdate(
        cardNumber,
        activationDate,
        expirationDate,
        status,
        dob,
        supercardFormat,
        purchaseType
    )
}
