package ph.ixrabex.shakeysapp.presentation.account


/**
 * Automatically attempts to log the user in using stored credentials after successful OTP verification.
 */
suspend fun OtpViewModel.forceLoginBody() {
    val email = emailArg.value.orEmpty()

    run {
        accountRepository.login(email, passwordArg, null)

        // The verified user loads only after login returns; a failure goes to errorHandler.
        getVerifiedUserBody()
    }
}
