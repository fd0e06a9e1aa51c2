/*
 * Relays the loading, close and empty-error states of a party-inquiry submission as events into
 * the view model's inquiry stream. Every other state is dropped.
 */
package ph.ixrabex.shakeysapp.presentation.bookaparty

import unnamed.BookAPartyViewModel
import unnamed.CloseEvent
import unnamed.EmptyError
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.emitEvent

// Forwards each submit state to the inquiry result
internal fun BookAPartyViewModel.submitResult(data: ResultState<*>) {
    when (data) {
        LoadingState -> emitEvent(LoadingState, _inquiryResult)
        CloseEvent -> emitEvent(CloseEvent, _inquiryResult)
        is EmptyError -> emitEvent(EmptyError(data.throwable), _inquiryResult)
        else -> {}
    }
}
