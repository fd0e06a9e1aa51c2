package ph.ixrabex.shakeysapp.presentation.account

internal suspend fun LoginViewModel.loginWithGoogleCoroutine(
    accountId: String,
    rememberMe: Boolean
) {
    // The cached token is reused only when it belongs to the same account
    if (socialLoginState.value?.first != accountId || pendingEmail.isEmpty()) {
        // An empty pendingEmail forces a fetch even for the same account; the result is kept for
        // reuse.
        pendingEmail = authRepository.loginWithGoogle(accountId)
    }
    authRepository.loginSocial("google-oauth2", pendingEmail, rememberMe)
    appRepository.setAuthentication()
    getVerifiedUser()
}
