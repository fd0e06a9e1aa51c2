/*
 * Looks up SuperCard details for a token, decodes the wrapped payload and sets the first card as
 * the latest. It emits IdleState, then one state. LoadingState here is the directly imported type,
 * unlike the aliased one in the member-card lookup.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import ph.ixrabex.shakeysapp.utils.retryOnDnsFailure
import unnamed.EmptyError
import unnamed.ApiError as ErrorRemoteEntity
import unnamed.IdleState
import unnamed.JsonDataState
import unnamed.LoadingState
import unnamed.SuccessState
import unnamed.decodeSuperCardGuestWrapped
import unnamed.fromJson
import unnamed.isJson
import unnamed.parseErrorThrowable
import unnamed.resolveErrorMessage

/*
 * Retrieves inquiry details for a SuperCard using the provided token.
 *
 * Parameters:
 * - token (String): The token used to access the SuperCard inquiry data.
 *
 * Returns:
 * - [SuperCardGuest] containing guest details and their latest SuperCard.
 */
internal fun SuperCardV2Repository.inquireSuperCard(
    token: String
): Flow<JsonDataState<SuperCardGuest?>> = flow {

    emit(IdleState)

    val state: JsonDataState<SuperCardGuest?> = try {
        val encryptedData = retryOnDnsFailure(4, 2_000L) {
            // The three numeric arguments are fixed, so only the token varies between calls.
            // Decoding runs once, after the retry wrapper returns.
            superCardService.inquireSuperCard(token, 1, 0, 1)
        }.decodeSuperCardGuestWrapped()
            .also {
                it.latestSuperCard = it.superCards?.firstOrNull()
            }

        SuccessState(encryptedData)

    } catch (e: Exception) {

        val errorMsg = e.resolveErrorMessage(true, "")

        when {
            ("No Records Found").equals(errorMsg, true) -> LoadingState

            errorMsg.isJson() -> {
                val errorResponse: ErrorRemoteEntity = fromJson(ErrorRemoteEntity::class.java, errorMsg)
                // Failures map as in the member-card lookup: the no-records text first, then the
                // JSON error code or message, then the parsed plain text.
                EmptyError(Throwable(errorResponse.code ?: errorResponse.message ?: ""))
            }

            else -> EmptyError(errorMsg.parseErrorThrowable())
        }
    }
    emit(state)
}
