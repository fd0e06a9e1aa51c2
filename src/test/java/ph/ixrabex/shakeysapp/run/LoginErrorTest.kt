package ph.ixrabex.shakeysapp.run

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
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.account.LoginFragment

/** Login refusals: a wrong password shows the backend's message under the password; an account never activated gets the error dialog. */
@RunWith(RobolectricTestRunner::class)
class LoginErrorTest {
    @get:Rule val app = StandInRule()

    @Test
    fun wrongPasswordShowsTheBackendsMessage() {
        val (activity, login) = logInAs("seed.user@example.com", "Wrong-pass-1")
        // Staying on the login destination shows the refusal navigated nowhere; the text asserted
        // next is the backend's own message.
        assertEquals(R.id.loginFragment, activity.host.navController.currentDestination?.id)
        assertEquals("Invalid email or password.", login.binding.passwordInput.error?.toString())
    }

    @Test
    fun accountNeverActivatedIsToldSo() {
        // Signed up elsewhere, its code never entered.
        val form = """{"first_name":"Ina","last_name":"Active","email":"ina@example.com","password":"Secret-pass-1","mobile":"9175550000"}"""
        // execute() is synchronous, so the account exists before logInAs starts; close() releases
        // the unread response body.
        OkHttpClient().newCall(Request.Builder().url(app.backend.url() + "/gateway-one.example/auth/api/v2/accounts/register")
            .post(form.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val (activity, _) = logInAs("ina@example.com", "Secret-pass-1")
        assertEquals(R.id.errorDialogFragment, activity.host.navController.currentDestination?.id)
    }

    /** The login screen with [email], then [password], as a user types them. */
    private fun logInAs(email: String, password: String): Pair<MainActivity, LoginFragment> {
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.loginFragment)
        val login = waitFor(activity.host) { it is LoginFragment } as LoginFragment
        login.binding.emailInput.editText!!.setText(email)
        login.binding.primaryButton.performClick()
        // The wait after the email press gives the screen time to move to its password step before
        // that field is filled.
        settle(3000)
        login.binding.passwordInput.editText!!.setText(password)
        login.binding.primaryButton.performClick()
        settle(3000)
        return activity to login
    }
}
