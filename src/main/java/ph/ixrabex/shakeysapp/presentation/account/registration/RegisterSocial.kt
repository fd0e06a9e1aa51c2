/*
 * Logs in socially with provider "facebook", then calls setAuthentication and getVerifiedUser.
 */
package ph.ixrabex.shakeysapp.presentation.account.registration

suspend fun CreateAccountViewModel.registerSocial(token: String) {
    authRepository.loginSocial("facebook", token, false)
    appRepository.setAuthentication()
    getVerifiedUser()
}
