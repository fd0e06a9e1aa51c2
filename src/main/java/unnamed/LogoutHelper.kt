package unnamed

import ph.ixrabex.shakeysapp.presentation.MainActivity

/**
 * Ends the session from the main screen (the drawer's "Log out", a forced logout): the token is
 * revoked and the caches cleared by the logout use case, after which the cached user is gone and
 * the drawer shows the guest menu again.
 */
object LogoutHelper {
    @JvmStatic
    fun logout(activity: MainActivity) {
        activity.viewModel.logout(activity.logoutUseCase, false)
    }
}
