/*
 * Loads a guest's member cards, decodes them into a SuperCardGuest and marks the first card as the
 * latest one. The flow emits IdleState first, then exactly one outcome: SuccessState, a no-records
 * state, or EmptyError.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import unnamed.EmptyError
import unnamed.ApiError as ErrorRemoteEntity
import unnamed.IdleState
import unnamed.JsonDataState
import unnamed.CloseEvent as LoadingState
import unnamed.SuccessState
import unnamed.decodeSuperCardGuest
import unnamed.fromJson
import unnamed.isJson
import unnamed.parseErrorThrowable
import unnamed.resolveErrorMessage

/*
 * Retrieves the latest SuperCard for a specific guest by their guestId.
 *
 * Parameters:
 * - guestId (String): The unique identifier of the guest.
 *
 * Returns:
 * - [SuperCardGuest] containing guest details and their latest SuperCard.
 */
internal fun SuperCardV2Repository.getLatestMemberCards(
    guestId: String
): Flow<JsonDataState<SuperCardGuest?>> = flow {

    emit(IdleState)
    val state: JsonDataState<SuperCardGuest?> = try {
        val guest = superCardService
            .getLatestMemberCards(guestId)
            .decodeSuperCardGuest()
            .also {
                // The service's order picks the latest card: with cards [A, B] it is A, and a null
                // or empty list leaves it null.
                it.latestSuperCard = it.superCards?.firstOrNull()
            }

        SuccessState(guest)
    } catch (e: Exception) {

        val errorMsg = e.resolveErrorMessage(true, "")

        // The no-records text is matched ignoring case and checked before the JSON test.
        // LoadingState here is the CloseEvent import under an alias.
        when {
            ("No Records Found").equals(errorMsg, true) -> LoadingState

            errorMsg.isJson() -> {
                val errorResponse: ErrorRemoteEntity = fromJson(ErrorRemoteEntity::class.java, errorMsg)
                // The error's code wins over its message. If both are null, the throwable gets an
                // empty message.
                EmptyError(Throwable(errorResponse.code ?: errorResponse.message ?: ""))
            }

            else -> EmptyError(errorMsg.parseErrorThrowable())
        }
    }
    emit(state)
}
