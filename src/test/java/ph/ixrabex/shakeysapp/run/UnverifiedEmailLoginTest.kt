/*
 * Prepares the account directly against the test backend with OkHttp before the app starts. It
 * logs in as the seed user to get an access token, then patches that account's email, which leaves
 * a changed email that is not verified. The app is then opened and the login screen is run in two
 * steps, email and then password, and the test expects the forgot password destination.
 */
package ph.ixrabex.shakeysapp.run

import com.google.gson.JsonParser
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

/** An account whose email was changed and not yet verified: its login leads to forgot password, where a code to that email verifies it. */
@RunWith(RobolectricTestRunner::class)
class UnverifiedEmailLoginTest {
    @get:Rule val app = StandInRule()

    @Test
    fun unverifiedEmailLoginOpensForgotPassword() {
        val json = "application/json".toMediaType()
        val auth = app.backend.url() + "/gateway-one.example/auth/api"
        // Reads access_token from the login response's JSON; use closes the response once the body
        // has been read.
        val token = OkHttpClient().newCall(Request.Builder().url("$auth/v2/accounts/auth/login")
            .post("""{"username":"seed.user@example.com","password":"Seed-pass-1"}""".toRequestBody(json)).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        // The bearer token from the login call authorizes the email change; the response is only
        // closed, not checked.
        OkHttpClient().newCall(Request.Builder().url("$auth/v1/accounts/me").header("Authorization", "Bearer $token")
            .patch("""{"email":"sam.new@example.com"}""".toRequestBody(json)).build()).execute().close()
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.loginFragment)
        val login = waitFor(activity.host) { it is LoginFragment } as LoginFragment
        login.binding.emailInput.editText!!.setText("sam.new@example.com")
        // The first tap submits the email alone, and the password field is filled only after the
        // settle pause that follows.
        login.binding.primaryButton.performClick()
        settle(3000)
        login.binding.passwordInput.editText!!.setText("Seed-pass-1")
        login.binding.primaryButton.performClick()
        settle(4000)
        assertEquals(R.id.forgotPasswordFragment, activity.host.navController.currentDestination?.id)
    }
}
