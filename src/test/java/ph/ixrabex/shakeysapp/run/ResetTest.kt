/*
 * openCodeDialog starts the app and navigates straight to the code dialog, with the purpose
 * reset_password and the seeded email. It returns the main activity's controller and the dialog as
 * a pair. One test resends a code, reads the newest one from the backend's console and types it,
 * then sets a new password and expects the success dialog. The other removes every network
 * transport and checks that a toast appears and that no otp request reaches the backend.
 */
package ph.ixrabex.shakeysapp.run

import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordFragment

/** Forgot password: the code emailed for the account (read from the backend's console) opens the new-password screen, whose new password the backend takes. */
@RunWith(RobolectricTestRunner::class)
class ResetTest {
    @get:Rule val app = StandInRule()

    /** As the forgot-password screen opens it: the code dialog for the account's email. */
    private fun openCodeDialog() = startToMain().also { app.opened = it }.let { main ->
        settle(1000)
        // These are the arguments the code dialog is opened with: what the code is for, and the
        // account's email.
        main.get().host.navController.navigate(R.id.otpDialogFragment, androidx.core.os.bundleOf("otp_purpose" to "reset_password", "email" to "seed.user@example.com"))
        settle(1000)
        main to main.get().host.childFragmentManager.fragments.filterIsInstance<OtpDialogFragment>().first()
    }

    @Test
    fun forgotPasswordCodeLeadsToANewPassword() {
        val (main, dialog) = openCodeDialog()
        val host = main.get().host
        // Resend sends a code.
        dialog.binding.resendOtpButton.performClick()
        settle(2000)
        // findAll followed by last() picks the newest code printed for the account, and \w+
        // accepts any purpose label in the parentheses.
        val code = Regex("OTP for seed.user@example.com \\(\\w+\\): (\\d{6})").findAll(app.console.toString()).last().groupValues[1]
        dialog.binding.otpView.setText(code)
        settle(3000)
        assertEquals(R.id.resetPasswordFragment, host.navController.currentDestination?.id)
        val reset = host.childFragmentManager.primaryNavigationFragment as ResetPasswordFragment
        reset.binding.newPasswordInputView.editText!!.setText("New-pass-22")
        reset.binding.reEnterPasswordInputView.editText!!.setText("New-pass-22")
        // The pause lets the typed passwords be processed before the button is tapped.
        settle(500)
        reset.binding.resetPasswordButton.performClick()
        settle(3000)
        assertEquals(R.id.passwordUpdateSuccessDialogFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun offlineTheCodeDialogSendsNothing() {
        val (main, dialog) = openCodeDialog()
        val host = main.get().host
        // The network drops: its capabilities lose every transport.
        val connectivity = main.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // Only console output after this offset is checked, so requests made while the network was
        // up are not counted.
        val before = app.console.size()
        dialog.binding.resendOtpButton.performClick()
        dialog.binding.otpView.setText("123456")
        dialog.binding.submitButton.performClick()
        settle(2000)
        assertTrue(ShadowToast.showedToast("No Internet Connection"))
        // Neither a new code nor the typed one reaches the backend.
        assertFalse(Regex("POST \\S*otp").containsMatchIn(app.console.toString().substring(before)))
        // The dialog stays as the current destination because nothing was submitted.
        assertEquals(R.id.otpDialogFragment, host.navController.currentDestination?.id)
    }
}
