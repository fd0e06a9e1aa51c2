package ph.ixrabex.shakeysapp.run

import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.account.LoginFragment

/** Signs the seeded account in through the login screen, which also caches its profile (favourites and super card checks read it). */
internal fun logInFromLoginScreen(activity: MainActivity) {
    activity.host.navController.navigate(R.id.loginFragment)
    logIn(waitFor(activity.host) { it is LoginFragment } as LoginFragment)
}

/** Types the seeded account's email, then its password, into the login screen, as a user does. */
internal fun logIn(login: LoginFragment) {
    login.binding.emailInput.editText!!.setText("seed.user@example.com")
    login.binding.primaryButton.performClick()
    settle(3000)
    login.binding.passwordInput.editText!!.setText("Seed-pass-1")
    login.binding.primaryButton.performClick()
    settle(4000)
}
