package ph.ixrabex.shakeysapp.presentation.contactus

import unnamed.FormValidationViewModel
import unnamed.Error
import unnamed.ErrorStateEmitters
import unnamed.Loading
import unnamed.ResultState
import unnamed.StateEmitters
import unnamed.Success

class ContactUsSubmitCollector(
    private val viewModel: FormValidationViewModel
) {

    /**
     * Every state is forwarded together with the view model's email-error holder. An Error is
     * re-created around the same exception rather than passed through.
     */
    suspend fun emit(value: ResultState) {
        val emailErrorLiveData = viewModel.emailErrorMutable
        when (value) {
            Loading -> StateEmitters.emitLoading(Loading, emailErrorLiveData)
            Success -> StateEmitters.emitSuccess(Success, emailErrorLiveData)
            is Error -> {
                ErrorStateEmitters.emitError(Error(value.exception), emailErrorLiveData)
            }
        }
    }
}
