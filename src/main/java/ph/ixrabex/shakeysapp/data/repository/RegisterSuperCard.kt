package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request
import unnamed.ApiErrorState
import unnamed.EmptyError
import unnamed.JsonDataState
import unnamed.RegisterSuperCardV2RemoteEntity
import unnamed.SuccessState
import unnamed.fromJson
import unnamed.isJson
import unnamed.mapToSuperCardRequest
import unnamed.parseErrorThrowable
import unnamed.resolveErrorMessage
import unnamed.toRegisterSuperCardResult

/*
 * Registers a new SuperCard using the provided registration request.
 *
 * Parameters:
 * - request ([RegisterSuperCardV2Request]): The request payload containing card registration details.
 *
 * Returns:
 * - [RegisterSuperCardV2Result] indicating the registration status and result.
 */
internal fun SuperCardV2Repository.activateSuperCardV2(
    request: RegisterSuperCardV2Request
): Flow<JsonDataState<RegisterSuperCardV2Result>> = flow {
    // No IdleState is emitted. The flow yields exactly one state: success or one of the errors
    // below.
    val state: JsonDataState<RegisterSuperCardV2Result> = try {
        SuccessState(
            data = superCardService.activateSuperCardV2(
                request.mapToSuperCardRequest()
            ).toRegisterSuperCardResult()
        )
    } catch (e: Exception) {
        // Extract and parse the error message from API exceptions
        val errorMessage = e.resolveErrorMessage(true, "")
        // A JSON error body is decoded as the success entity and sent as ApiErrorState, so callers
        // read registration fields either way. Any other message becomes EmptyError.
        when {
            errorMessage.isJson() -> {
                ApiErrorState(
                    data = fromJson(RegisterSuperCardV2RemoteEntity::class.java, errorMessage)
                        .toRegisterSuperCardResult()
                )
            }

            else -> EmptyError(errorMessage.parseErrorThrowable())
        }
    }
    emit(state)
}
