package ph.ixrabex.shakeysapp.run

import backend.SignInProviders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.account.LoginFragment
import ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationFragment

/** An account made by a Facebook sign-in has no password: its email typed at the login screen gets a code, the emailed-code screen opens, and the code leads to a new password. */
@RunWith(RobolectricTestRunner::class)
class SocialAccountEmailLoginTest {
    @get:Rule val app = StandInRule()

    @Test
    fun emailOfASocialAccountOpensTheEmailedCodeScreen() {
        val token = SignInProviders.issue("facebook", "noel.cruz@example.com", "Noel", "Cruz")
        OkHttpClient().newCall(Request.Builder().url(app.backend.url() + "/gateway-one.example/auth/api/social_oauth/convert-token")
            .post("""{"backend":"facebook","token":"$token"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.loginFragment)
        val login = waitFor(activity.host) { it is LoginFragment } as LoginFragment
        login.binding.emailInput.editText!!.setText("noel.cruz@example.com")
        // Only the email is filled in before the click. The assertion below expects the
        // emailed-code screen to follow.
        login.binding.primaryButton.performClick()
        settle(3000)
        assertEquals(R.id.otpEmailVerificationFragment, activity.host.navController.currentDestination?.id)
        val screen = activity.host.childFragmentManager.fragments.filterIsInstance<OtpEmailVerificationFragment>().single()
        // find takes the first reset_password code printed for this email, and !! fails the test
        // if none was printed.
        screen.binding!!.otpView.setText(Regex("OTP for noel.cruz@example.com \\(reset_password\\): (\\d{6})").find(app.console.toString())!!.groupValues[1])
        settle(3000)
        assertEquals(R.id.resetPasswordFragment, activity.host.navController.currentDestination?.id)
    }
}
