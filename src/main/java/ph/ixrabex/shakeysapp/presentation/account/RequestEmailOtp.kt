package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent
import unnamed.Event


/**
 * Requests an OTP for the current purpose.
 * The mobile number is left out for registration with an email and for super card verification.
 */
suspend fun OtpViewModel.requestEmailOtpBody() {
    val email = emailArg.value
    val purpose = otpPurposeArg.value

    run {
        // Registration without an email falls through to the branch that sends the mobile number.
        when {
            (purpose == "registration" && !email.isNullOrEmpty()) ||
                    (purpose == "supercard_verification") -> {
                accountRepository.requestOtp(null, email, purpose.orEmpty())
            }
            else -> {
                // A null purpose is sent as an empty string, and the email may still be null.
                accountRepository.requestOtp(mobileNumberArg.value, email, purpose.orEmpty())
            }
        }

        _requestOtpState.value = Event(CloseEvent)
    }
}
