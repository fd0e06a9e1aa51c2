package ph.ixrabex.shakeysapp.presentation.account

internal suspend fun LoginViewModel.loginCoroutine(
    email: String,
    password: String,
    rememberMe: Boolean?
) {
    // If login throws, the session is never marked authenticated and getVerifiedUser is not
    // reached.
    authRepository.login(email, password, rememberMe)
    appRepository.setAuthentication()
    getVerifiedUser()
}
