package ph.ixrabex.shakeysapp.presentation.account

internal suspend fun LoginViewModel.loginSocialCoroutine(
    provider: String,
    token: String,
    rememberMe: Boolean
) {
    // getVerifiedUser runs only after save returns; a throwing save skips it.
    userRepository.save(provider, token, rememberMe)
    navigator.setLoading(false)
    getVerifiedUser()
}
