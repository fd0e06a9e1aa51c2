/*
 * Navigates straight to OtpEmailVerificationFragment with an email argument and drives its resend
 * link and code field. openAndResend clicks editEmailText to send a code. sentCode then reads the
 * six-digit code from the rule's console output by matching the line printed for the seed email.
 * The tests enter that code or a different one, or resend for an unknown email, and check the
 * destination, the error text, the toast and the resend button.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationFragment

/** The emailed-code screen (as the login screen opens it for an account's email): the resend link sends a code; the right code opens the new-password screen, a wrong one shows the backend's message. */
@RunWith(RobolectricTestRunner::class)
class OtpEmailVerificationTest {
    @get:Rule val app = StandInRule()

    @Test
    fun resentCodeOpensTheNewPasswordScreen() {
        val (activity, screen) = openAndResend()
        screen.binding!!.otpView.setText(sentCode())
        settle(3000)
        assertEquals(R.id.resetPasswordFragment, activity.host.navController.currentDestination?.id)
    }

    @Test
    fun wrongCodeShowsTheError() {
        val (activity, screen) = openAndResend()
        // Worked example: a sent 123456 becomes 123457, and 999999 wraps to 0, which %06d pads to
        // 000000. The entered code therefore always has six digits and never equals the sent one.
        screen.binding!!.otpView.setText("%06d".format((sentCode().toInt() + 1) % 1_000_000))
        settle(3000)
        assertEquals(R.id.otpEmailVerificationFragment, activity.host.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, screen.binding!!.errorText.visibility)
        assertEquals("The code is not valid.", screen.binding!!.errorText.text.toString())
    }

    @Test
    fun refusedResendShowsTheErrorAndKeepsTheScreen() {
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.otpEmailVerificationFragment, androidx.core.os.bundleOf("email" to "nobody@example.com"))
        settle(1000)
        // single() fails the test if the host holds no instance of the fragment, or more than one.
        val screen = activity.host.childFragmentManager.fragments.filterIsInstance<OtpEmailVerificationFragment>().single()
        screen.binding!!.editEmailText.performClick()
        settle(2000)
        assertEquals(R.id.otpEmailVerificationFragment, activity.host.navController.currentDestination?.id)
        assertEquals("No Records Found", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.binding!!.resendButton.isEnabled)
    }

    /**
     * Regex.find returns the first match, so if several codes were printed for this email, the
     * earliest one is used.
     */
    private fun sentCode() = Regex("OTP for seed.user@example.com \\(password\\): (\\d{6})").find(app.console.toString())!!.groupValues[1]

    private fun openAndResend(): Pair<MainActivity, OtpEmailVerificationFragment> {
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.otpEmailVerificationFragment, androidx.core.os.bundleOf("email" to "seed.user@example.com"))
        settle(1000)
        val screen = activity.host.childFragmentManager.fragments.filterIsInstance<OtpEmailVerificationFragment>().single()
        screen.binding!!.editEmailText.performClick()
        settle(2000)
        return activity to screen
    }
}
