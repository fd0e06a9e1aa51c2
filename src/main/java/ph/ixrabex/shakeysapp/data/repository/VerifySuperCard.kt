package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.supercardV2.VerifySuperCardV2 as VerifySuperCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiErrorState
import unnamed.EmptyError
import unnamed.JsonDataState
import unnamed.SuccessState
import unnamed.VerifySuperCardV2RemoteEntity
import unnamed.VerifySuperCardV2RemoteRequest
import unnamed.fromJson
import unnamed.isJson
import unnamed.parseErrorThrowable
import unnamed.resolveErrorMessage
import unnamed.toVerifySuperCard

/*
 * Validates a SuperCard by sending card and mobile details to the backend.
 *
 * Parameters:
 * - superCardNumber: The SuperCard number.
 * - securityCode: The card security code.
 * - mobileNumber: The mobile number associated with the card.
 * - mToken, messageId, sessionNumber, transactionId: Optional identifiers (may be null).
 *
 * Returns:
 * - [VerifySuperCard] indicating the validation status and details.
 */
internal fun SuperCardV2Repository.validateSuperCardV2(
    superCardNumber: String,
    securityCode: String,
    mobileNumber: String,
    mToken: String?,
    messageId: String?,
    sessionNumber: String?,
    transactionId: String?,
): Flow<JsonDataState<VerifySuperCard>> = flow {
    val state: JsonDataState<VerifySuperCard> = try {
        val encryptedData =
            superCardService
                .validateSuperCardV2(
                    VerifySuperCardV2RemoteRequest(
                        superCardNumber = superCardNumber,
                        mobileNumber = mobileNumber.toLongOrNull(),
                        securityCode = securityCode,
                        token = mToken,
                        messageId = messageId,
                        sessionId = sessionNumber,
                        transactionId = transactionId
                    )
                ).toVerifySuperCard()
        // Exactly one state is emitted: this success, or one of the two errors below.
        SuccessState(encryptedData)
    } catch (e: Exception) {
        // The other repository calls pass an empty string here. This one passes the card number,
        // security code and mobile number as the second argument.
        val errorMessage = e.resolveErrorMessage(
            true,
            "superCardNumber: $superCardNumber, superCardCode: $securityCode, mobileNumber: $mobileNumber"
        )
        when {
            // A JSON error body is mapped through the same toVerifySuperCard, so ApiErrorState
            // carries a VerifySuperCard just like a success.
            errorMessage.isJson() -> {
                val apiErrorEntity = fromJson(VerifySuperCardV2RemoteEntity::class.java, errorMessage)
                val encryptedErrorData = apiErrorEntity.toVerifySuperCard()
                ApiErrorState(encryptedErrorData)
            }

            else -> EmptyError(errorMessage.parseErrorThrowable())
        }
    }
    emit(state)
}

/** The Kotlin-named form the use case calls: card number, security code, mobile, then the optional ids. */
internal fun SuperCardV2Repository.verifySuperCard(
    mobileNumber: String, dob: String, mobile: String,
    email: String?, firstName: String?, lastName: String?, birthDate: String?,
) = validateSuperCardV2(mobileNumber, dob, mobile, email, firstName, lastName, birthDate)
    .flowOn(kotlinx.coroutines.Dispatchers.IO)
