package ph.ixrabex.shakeysapp.run

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordFragment
import ph.ixrabex.shakeysapp.presentation.launcher.LauncherActivity
import ph.ixrabex.shakeysapp.presentation.onboarding.OnBoardingActivity

/** Forgot password: the code emailed for the account (read from the backend's console) opens the new-password screen, whose new password the backend takes. */
@RunWith(RobolectricTestRunner::class)
class ResetTest {
    private val backend = BackendStandIn()
    private val out = ByteArrayOutputStream()
    private val console = System.out
    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        backend.start(0)
        System.setProperty("backend.url", backend.url())
        InMemoryKeyStore.install()
        AppSession.installProviders()
        System.setOut(PrintStream(TeeStream(console, out), true))
    }

    @After
    fun tearDown() {
        // The main screen observes app-wide events; a closed screen lets go of them, also after a failure.
        main?.pause()?.stop()?.destroy()
        System.setOut(console)
        backend.stop()
    }

    @Test
    fun forgotPasswordCodeLeadsToANewPassword() {
        val main = startToMain().also { this.main = it }
        settle(1000)
        val host = main.get().supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        // As the forgot-password screen opens it: the code dialog for the account's email; resend sends a code.
        host.navController.navigate(R.id.otpDialogFragment, androidx.core.os.bundleOf("otp_purpose" to "reset_password", "email" to "seed.user@example.com"))
        settle(1000)
        val dialog = host.childFragmentManager.fragments.filterIsInstance<OtpDialogFragment>().first()
        dialog.binding.resendOtpButton.performClick()
        settle(2000)
        val code = Regex("OTP for seed.user@example.com \\(\\w+\\): (\\d{6})").findAll(out.toString()).last().groupValues[1]
        dialog.binding.otpView.setText(code)
        settle(3000)
        assertEquals(R.id.resetPasswordFragment, host.navController.currentDestination?.id)
        val reset = host.childFragmentManager.primaryNavigationFragment as ResetPasswordFragment
        reset.binding.newPasswordInputView.editText!!.setText("New-pass-22")
        reset.binding.reEnterPasswordInputView.editText!!.setText("New-pass-22")
        settle(500)
        reset.binding.resetPasswordButton.performClick()
        settle(3000)
        assertEquals(R.id.passwordUpdateSuccessDialogFragment, host.navController.currentDestination?.id)
    }
}
