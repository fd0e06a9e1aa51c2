/*
 * Walks the password change from My Account: sign in through the login screen, open the profile,
 * start the change, type the code the backend logged, set a new password, then press Okay. The
 * code and the update request are both read from app.console, which the backend writes to. The
 * test checks the destination after the reset and after Okay, and checks that the update was
 * answered 204.
 */
package ph.ixrabex.shakeysapp.run

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.PasswordUpdateSuccessDialogFragment
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordFragment
import ph.ixrabex.shakeysapp.presentation.profile.EditProfileFragment

/** Change password from My Account: the emailed code opens the new-password screen, whose password the backend takes as an update; Okay goes back to My Account. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @get:Rule val app = StandInRule()

    @Test
    fun emailedCodeLetsTheUserSetANewPassword() {
        val activity = app.openMain()
        settle(2000)
        // Signs in through the login screen first, so the profile screen opens for a signed-in
        // user.
        logInFromLoginScreen(activity)
        activity.host.navController.navigate(R.id.editProfileFragment)
        (waitFor(activity.host) { it is EditProfileFragment } as EditProfileFragment).also { settle(2000) }.binding.headerText.performClick()
        settle(3000)
        // Takes the six digits after the last OTP line for the seed user's email; last picks the
        // newest when several codes were sent.
        val code = Regex("OTP for seed.user@example.com \\([a-z_]+\\): (\\d{6})").findAll(app.console.toString()).last().groupValues[1]
        // single fails the test unless exactly one OTP dialog is open.
        activity.host.childFragmentManager.fragments.filterIsInstance<OtpDialogFragment>().single().binding.otpView.setText(code)
        val reset = waitFor(activity.host) { it is ResetPasswordFragment } as ResetPasswordFragment
        settle(1000)
        reset.binding.newPasswordInputView.editText!!.setText("New-pass-44")
        reset.binding.reEnterPasswordInputView.editText!!.setText("New-pass-44")
        reset.binding.resetPasswordButton.performClick()
        settle(3000)
        assertEquals(R.id.passwordUpdateSuccessDialogFragment, activity.host.navController.currentDestination?.id)
        // The console must show update_password, with or without a trailing slash, answered 204.
        assertTrue("the change from My Account sends the update", Regex("update_password/? -> 204").containsMatchIn(app.console.toString()))
        // Okay goes back to My Account (ScreenButtonClick case 8), the user still signed in.
        activity.host.childFragmentManager.fragments.filterIsInstance<PasswordUpdateSuccessDialogFragment>().single().requireView().findViewById<android.view.View>(R.id.btn_okay).performClick()
        settle(2000)
        // After Okay the current destination is the profile screen again.
        assertEquals(R.id.editProfileFragment, activity.host.navController.currentDestination?.id)
    }
}
