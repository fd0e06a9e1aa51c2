package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CloseEvent
import unnamed.EmptyError
import unnamed.JsonDataState
import unnamed.toThrowableWithKey

/*
 * Waits two seconds, then emits [CloseEvent].
 *
 * Returns:
 * - [CloseEvent] on success, or an error wrapped in [EmptyError].
 */
internal fun SuperCardV2Repository.updateSuperCardMobileNumber(
): Flow<JsonDataState<Unit>> = flow {
    val state: JsonDataState<Unit> = try {
        // No request is made. The only work is a fixed 2_000 ms wait before CloseEvent.
        delay(2_000)
        CloseEvent
    } catch (e: Throwable) {
        EmptyError(e.toThrowableWithKey("message"))
    }
    emit(state)
}
