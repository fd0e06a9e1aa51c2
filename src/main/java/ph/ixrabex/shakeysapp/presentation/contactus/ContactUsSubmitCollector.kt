/*
 * Forwards submit states into the view model's emailErrorMutable as events. Loading and Success
 * pass through unchanged, an Error is rebuilt around the same throwable, and any other value is
 * ignored.
 */
package ph.ixrabex.shakeysapp.presentation.contactus

import unnamed.FormValidationViewModel
import unnamed.EmptyError as Error
import unnamed.CloseEvent as Success
import unnamed.Loading
import unnamed.ResultState
import unnamed.emitEvent
import unnamed.EventWrapper

class ContactUsSubmitCollector(
    private val viewModel: FormValidationViewModel
) {

    suspend fun emit(value: Any?) {
        val emailErrorLiveData = viewModel.emailErrorMutable
        when (value) {
            Loading -> emitEvent(Loading, emailErrorLiveData)
            Success -> emitEvent(Success, emailErrorLiveData)
            is Error -> {
                emitEvent(Error(value.throwable), emailErrorLiveData)
            }
        }
    }
}
