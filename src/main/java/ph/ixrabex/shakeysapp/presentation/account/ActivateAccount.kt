package ph.ixrabex.shakeysapp.presentation.account


/**
 * Activates the account with the stored email and the given value, refreshes the configs,
 * then loads the verified user for email verification or logs in otherwise.
 */
suspend fun OtpViewModel.activateAccountBody(mobileNumber: String) {
    // A missing email is sent as an empty string rather than skipping activation.
    val email = emailArg.value.orEmpty()

    run {
        accountRepository.activateAccount(email, mobileNumber)

        // A null purpose, or any purpose other than this one, logs in instead.
        if (otpPurposeArg.value == "email_verification") {
            getVerifiedUserBody()
        } else {
            forceLoginBody()
        }
    }
}
