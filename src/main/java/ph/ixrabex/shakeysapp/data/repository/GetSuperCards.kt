package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import unnamed.EmptyError
import unnamed.ApiError as ErrorRemoteEntity
import unnamed.IdleState
import unnamed.JsonDataState
import unnamed.LoadingState
import unnamed.SuccessState
import unnamed.decodeSuperCardGuest
import unnamed.fromJson
import unnamed.isJson
import unnamed.parseErrorThrowable
import unnamed.resolveErrorMessage

/*
 * Retrieves the active SuperCards associated with a specific guest by their guestId.
 *
 * Parameters:
 * - guestId (String): The unique identifier of the guest.
 *
 * Returns:
 * - A [SuperCardGuest] containing the guest details and their sorted list of active SuperCards.
 */
internal fun SuperCardV2Repository.getSuperCards(
    guestId: String
): Flow<JsonDataState<SuperCardGuest?>> = flow {

    emit(IdleState)
    val state: JsonDataState<SuperCardGuest?> = try {
        // Only cards whose status is exactly "Active" (case-sensitive) are kept, sorted ascending
        // by remainingBalance. For example, balances 500, 120 and 300 become 120, 300, 500.
        // sortedBy is stable, so equal balances keep the server order. A null list stays null.
        val guest = superCardService
            .getMemberCards(guestId)
            .decodeSuperCardGuest()
            .also { g ->
                g.superCards = g.superCards
                    ?.filter { it.status == "Active" }
                    ?.sortedBy { it.remainingBalance }
            }

        SuccessState(guest)
    } catch (e: Exception) {

        val errorMsg = e.resolveErrorMessage(true, "")

        // A case-insensitive "No Records Found" maps to LoadingState, not an error.
        when {
            ("No Records Found").equals(errorMsg, true) -> LoadingState

            errorMsg.isJson() -> {
                val errorResponse: ErrorRemoteEntity = fromJson(ErrorRemoteEntity::class.java, errorMsg)
                // The error code is preferred over the message, and an empty string is used if
                // both are null.
                EmptyError(Throwable(errorResponse.code ?: errorResponse.message ?: ""))
            }

            else -> EmptyError(errorMsg.parseErrorThrowable())
        }
    }
    emit(state)
}
