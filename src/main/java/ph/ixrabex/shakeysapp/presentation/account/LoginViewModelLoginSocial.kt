/*
 * Signs in with a social provider token, marks the session authenticated, then runs the
 * user-verification step.
 */
package ph.ixrabex.shakeysapp.presentation.account

internal suspend fun LoginViewModel.loginSocialCoroutine(
    provider: String,
    token: String,
    rememberMe: Boolean
) {
    authRepository.loginSocial(provider, token, rememberMe)
    appRepository.setAuthentication()
    getVerifiedUser()
}
