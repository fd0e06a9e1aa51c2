/*
 * Checks a guest's pre-activation codes and emits one JsonDataState, with no idle emission and no
 * retry. The guest fields and codes form a remote request, and ValidatePreActivationCodeMapper
 * turns the response into a result. Failures are sorted by whether their resolved text is JSON.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.supercardV2.ValidatePreActivationCodeResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ApiErrorState
import unnamed.EmptyError
import unnamed.JsonDataState
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.data.repository.ValidatePreActivationCodeMapper
import unnamed.ValidatePreActivationCodeRemoteEntity
import unnamed.ValidatePreActivationCodeRemoteRequest
import unnamed.fromJson
import unnamed.isJson
import unnamed.parseErrorThrowable
import unnamed.resolveErrorMessage

/*
 * Validates pre-activation codes for digital SuperCards.
 *
 * Parameters:
 * - The guest's mobile number, first and last name, birth date and e-mail.
 * - cards: The pre-activation code strings.
 *
 * Returns:
 * - [ValidatePreActivationCodeResult] containing the validation status and card details.
 */
internal fun SuperCardV2Repository.validateBulkPreactivation(
    mobileNumber: String,
    firstName: String,
    lastName: String,
    birthDate: String,
    email: String,
    cards: List<String>
): Flow<JsonDataState<ValidatePreActivationCodeResult>> = flow {
    val state: JsonDataState<ValidatePreActivationCodeResult> = try {
        // The request is built inside the try, so an exception while building it is caught as
        // well. Each code keeps its list position, and an empty list yields an empty cards list.
        val requestEntity = ValidatePreActivationCodeRemoteRequest(
            mobileNumber = mobileNumber,
            firstName = firstName,
            lastName = lastName,
            birthDate = birthDate,
            email = email,
            cards = cards.map { code ->
                ValidatePreActivationCodeRemoteRequest.PreActivationCardRequest(preactivationCode = code)
            }
        )

        val responseEntity = superCardService.validateBulkPreactivation(requestEntity)

        SuccessState(ValidatePreActivationCodeMapper.map(responseEntity))
    } catch (e: Exception) {
        val errorMessage = e.resolveErrorMessage(true, "")

        when {
            errorMessage.isJson() -> {
                // The error body is parsed as the success entity and passed through the same
                // mapper, so ApiErrorState holds a full result the caller can read.
                val apiErrorEntity =
                    fromJson(ValidatePreActivationCodeRemoteEntity::class.java, errorMessage)
                val mappedError = ValidatePreActivationCodeMapper.map(apiErrorEntity)

                ApiErrorState(mappedError)
            }

            else -> EmptyError(errorMessage.parseErrorThrowable())
        }
    }
    emit(state)
}
