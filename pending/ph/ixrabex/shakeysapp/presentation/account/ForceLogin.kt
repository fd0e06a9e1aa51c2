package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Automatically attempts to log the user in using stored credentials after successful OTP verification.
 */
fun OtpViewModel.forceLoginBody() {
    val email = emailArg.value.orEmpty()

    viewModelScope.launch(errorHandler){
        profileRepository.activeSessionLogIn(email, passwordArg, null)

        // The verified user loads only after login returns; a failure goes to errorHandler.
        getVerifiedUser()
    }
}
