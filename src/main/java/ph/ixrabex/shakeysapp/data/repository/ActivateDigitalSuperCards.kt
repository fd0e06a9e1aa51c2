/*
 * Activates a guest's pre-activation codes as digital SuperCards and emits exactly one
 * JsonDataState. The guest fields and codes are copied into a remote request and sent. The
 * response is mapped into a SuccessState. On any exception, the resolved error text is sorted by
 * whether it is JSON.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardRequest
import ph.ixrabex.shakeysapp.utils.retryOnDnsFailure
import unnamed.ActivateDigitalSuperCardRemoteEntity
import unnamed.ActivateDigitalSuperCardRemoteRequest
import unnamed.ApiErrorState
import unnamed.EmptyError
import unnamed.JsonDataState
import unnamed.SuccessState
import unnamed.fromJson
import unnamed.isJson
import unnamed.parseErrorThrowable
import unnamed.resolveErrorMessage
import unnamed.toActivateDigitalSuperCardResult

/*
 * Activates digital SuperCards based on pre-activation codes.
 *
 * Parameters:
 * - request ([ActivateDigitalSuperCardRequest]): The guest's details and the pre-activation codes.
 *
 * Returns:
 * - [ActivateDigitalSuperCardResult] indicating the activation status and final outcome.
 */
internal fun SuperCardV2Repository.activateBulkPreactivation(
    request: ActivateDigitalSuperCardRequest
): Flow<JsonDataState<ActivateDigitalSuperCardResult>> = flow {
    // Success and failure fold into one state value, so collectors get a single emission with no
    // idle or loading state before it.
    val state: JsonDataState<ActivateDigitalSuperCardResult> = try {
        // Only the service call sits inside the retry wrapper, and the mapping at the end runs
        // once after it returns. Each code becomes one card entry, in list order.
        val requestEntity = retryOnDnsFailure(4, 2_000L) {
            superCardService.activateBulkPreactivation(
                ActivateDigitalSuperCardRemoteRequest(
                    mobileNumber = request.mobileNumber,
                    firstName = request.firstName,
                    lastName = request.lastName,
                    birthDate = request.dateOfBirth,
                    email = request.email,
                    cards = request.preActivationCode.map { code ->
                        ActivateDigitalSuperCardRemoteRequest.PreActivationCardRequest(code = code)
                    }
                )
            )
        }

        SuccessState(requestEntity.toActivateDigitalSuperCardResult())

    } catch (e: Exception) {
        val errorMessage = e.resolveErrorMessage(true, "")

        when {
            // A JSON error body is parsed as the same entity a success returns, so callers still
            // receive a mapped result, marked as ApiErrorState.
            errorMessage.isJson() -> {
                ApiErrorState(
                    data = fromJson(ActivateDigitalSuperCardRemoteEntity::class.java, errorMessage)
                        .toActivateDigitalSuperCardResult()
                )
            }

            else -> EmptyError(errorMessage.parseErrorThrowable())
        }
    }
    emit(state)
}
