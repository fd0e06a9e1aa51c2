package ph.ixrabex.shakeysapp.presentation.account

internal suspend fun LoginViewModel.loginCoroutine(
    email: String,
    password: String,
    rememberMe: Boolean?
) {
    // If login throws, loading is never switched on and getVerifiedUser is not reached.
    authRepository.service.login(email, password, rememberMe)
    navigator.setLoading(true)
    getVerifiedUser()
}
