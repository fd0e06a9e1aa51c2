/*
 * Runs the forgot-password flow under Robolectric. requestCodeFor is the shared path: it goes from
 * the login screen's action text to the forgot-password form, sends the login, confirms the
 * success dialog, reads the reset_password code from app.console and types it into the OTP dialog,
 * then waits for ResetPasswordFragment. The tests go on from there: staying on the reset screen,
 * setting a new password and landing on login, going back without a repeated dialog, and an
 * unknown email getting its error.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.account.LoginFragment
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ForgotPasswordFragment
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.PasswordUpdateSuccessDialogFragment
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordFragment
import ph.ixrabex.shakeysapp.presentation.base.SuccessDialogFragment
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText

/** Forgot password from the login screen's link: the email or the mobile number typed gets a code, which opens the new-password screen. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @get:Rule val app = StandInRule()

    @Test
    fun emailGetsTheCodeThatOpensTheNewPasswordScreen() {
        val activity = requestCodeFor("seed.user@example.com")
        assertEquals(R.id.resetPasswordFragment, activity.host.navController.currentDestination?.id)
    }

    @Test
    fun mobileNumberGetsTheCodeAndTheNewPasswordIsTakenThenLoginOpens() {
        val activity = requestCodeFor("9170000001")
        // primaryNavigationFragment is the screen the navigation host shows now, which here is the
        // reset form.
        val reset = activity.host.childFragmentManager.primaryNavigationFragment as ResetPasswordFragment
        reset.binding.newPasswordInputView.editText!!.setText("New-pass-33")
        reset.binding.reEnterPasswordInputView.editText!!.setText("New-pass-33")
        reset.binding.resetPasswordButton.performClick()
        settle(3000)
        // The status pattern is 20 followed by one digit, so it accepts any status from 200 to
        // 209.
        assertTrue(Regex("POST /gateway-one.example/auth/api/v1/accounts/reset_password/? -> 20\\d").containsMatchIn(app.console.toString()))
        // The "password updated" dialog's Okay leaves the login screen open, to sign in with the new password.
        activity.host.childFragmentManager.fragments.filterIsInstance<PasswordUpdateSuccessDialogFragment>().single().getBinding().okay.performClick()
        settle(2000)
        assertEquals(R.id.loginFragment, activity.host.navController.currentDestination?.id)
    }

    @Test
    fun backFromTheNewPasswordScreenAsksNothingAgain() {
        val activity = requestCodeFor("seed.user@example.com")
        activity.onBackPressedDispatcher.onBackPressed()
        settle(2000)
        // Going back must not bring up a SuccessDialogFragment again, so the list of them is
        // expected to be empty.
        assertEquals(emptyList<SuccessDialogFragment>(), activity.host.childFragmentManager.fragments.filterIsInstance<SuccessDialogFragment>())
        assertEquals(R.id.forgotPasswordFragment, activity.host.navController.currentDestination?.id)
    }

    @Test
    fun unknownEmailShowsTheError() {
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.loginFragment)
        (waitFor(activity.host) { it is LoginFragment } as LoginFragment).binding.actionText.performClick()
        val screen = waitFor(activity.host) { it is ForgotPasswordFragment }!!.requireView()
        screen.findViewById<ShakeysEditText>(R.id.edt_email_or_mobile).editText!!.setText("nobody@example.com")
        screen.findViewById<View>(R.id.btn_send_code).performClick()
        settle(3000)
        // The backend's reason appears as the field's error text, read as a string; a null error
        // fails the equality.
        assertEquals("No Records Found", screen.findViewById<ShakeysEditText>(R.id.edt_email_or_mobile).error?.toString())
    }

    /** Login screen, "Forgot password?", [login] typed and sent, the success dialog's OK, then the code the backend sent. */
    private fun requestCodeFor(login: String): MainActivity {
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.loginFragment)
        (waitFor(activity.host) { it is LoginFragment } as LoginFragment).binding.actionText.performClick()
        val screen = waitFor(activity.host) { it is ForgotPasswordFragment }!!.requireView()
        screen.findViewById<ShakeysEditText>(R.id.edt_email_or_mobile).editText!!.setText(login)
        screen.findViewById<View>(R.id.btn_send_code).performClick()
        settle(3000)
        // The success dialog's btn_primary is tapped before the code is read, so that the OTP
        // dialog is up to receive it.
        activity.host.childFragmentManager.fragments.filterIsInstance<SuccessDialogFragment>().single().requireView().findViewById<View>(R.id.btn_primary).performClick()
        settle(2000)
        // findAll().last() takes the newest reset_password code, in case the run printed more than
        // one.
        val code = Regex("OTP for seed.user@example.com \\(reset_password\\): (\\d{6})").findAll(app.console.toString()).last().groupValues[1]
        // No button tap follows the code: the six digits alone must lead on to
        // ResetPasswordFragment, which waitFor looks for.
        activity.host.childFragmentManager.fragments.filterIsInstance<OtpDialogFragment>().single().binding.otpView.setText(code)
        waitFor(activity.host) { it is ResetPasswordFragment }
        settle(500)
        return activity
    }
}
