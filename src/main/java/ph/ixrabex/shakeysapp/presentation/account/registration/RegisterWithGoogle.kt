package ph.ixrabex.shakeysapp.presentation.account.registration

suspend fun CreateAccountViewModel.registerWithGoogle(idToken: String) {
    // Fetch a fresh token for this sign-in
    run {
        // The result stays local, so mobileNumber is left untouched.
        val token = authRepository.loginWithGoogle(idToken)

        authRepository.loginSocial("google-oauth2", token, false)
    }
    appRepository.setAuthentication()
    getVerifiedUser()
}
