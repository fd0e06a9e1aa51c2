package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Activates the account with the stored email and the given value, refreshes the configs,
 * then loads the verified user for email verification or logs in otherwise.
 */
fun OtpViewModel.activateAccountBody(mobileNumber: String) {
    // A missing email is sent as an empty string rather than skipping activation.
    val email = emailArg.value.orEmpty()

    viewModelScope.launch(errorHandler) {
        analyticsTracker.activate(email, mobileNumber)
        networkMonitor.fetchConfigs()

        // A null purpose, or any purpose other than this one, logs in instead.
        if (otpPurposeArg.value == "email_verification") {
            getVerifiedUser()
        } else {
            forceLogin()
        }
    }
}
