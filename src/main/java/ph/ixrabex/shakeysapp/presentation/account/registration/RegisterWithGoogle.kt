package ph.ixrabex.shakeysapp.presentation.account.registration

suspend fun CreateAccountViewModel.registerWithGoogle(idToken: String) {
    // Fetch a token only when none is stored yet
    if (mobileNumber.isEmpty()) {
        // The result stays in mobileNumber, so later calls skip fetchToken and reuse it.
        mobileNumber = authRepository.loginWithGoogle(idToken)
    }

    authRepository.loginSocial("google-oauth2", mobileNumber, false)
    appRepository.setAuthentication()
    getVerifiedUser()
}
