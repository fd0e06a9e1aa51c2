package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Requests an OTP to update the user's name.
 * Does nothing unless both first and last names are provided.
 */
fun OtpViewModel.requestUpdateFullNameBody() {
    // If either name is missing, nothing is launched, so no request and no trigger.
    val firstName = firstNameArg.value ?: return
    val lastName = lastNameArg.value ?: return

    viewModelScope.launch(errorHandler) {
        authUseCase.updateFullName(firstName, lastName)

        emitUx(ViewModelResourceState.CloseState, _requestOtpState)
    }
}
