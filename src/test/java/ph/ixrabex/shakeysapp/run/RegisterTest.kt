/*
 * The tests either open the sign-up form through the login screen or navigate to it directly after
 * startToMain. The openForm helper fills every field and leaves the terms box for each test to
 * set. Registration is checked end to end: the six-digit code that the backend prints to its
 * console is read with a regex and typed into the code dialog. A complete code submits itself, and
 * the success screen should show the first name.
 */
package ph.ixrabex.shakeysapp.run

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.account.LoginFragment
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment
import ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountFragment

/** Sign-up: Create account waits for the terms box; an email that has an account shows the backend's reason; the form registers, the code the backend sends (read from its console) activates the account and signs in, and the success screen greets the user. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @get:Rule val app = StandInRule()

    @Test
    fun newEmailOnLoginReachesTheFormWithTheEmail() {
        val activity = app.openMain()
        settle(2000)
        // Login is reached by navigating to it directly; it is not reached through the app's
        // menus.
        activity.host.navController.navigate(R.id.loginFragment)
        val login = waitFor(activity.host) { it is LoginFragment } as LoginFragment
        login.binding.emailInput.editText!!.setText("new.user@example.com")
        login.binding.primaryButton.performClick()
        // The primary button checks the email with the backend, and the settle gives that call
        // time to answer before the secondary button is tapped.
        settle(3000)
        login.binding.secondaryButton.performClick()
        val form = waitFor(activity.host) { it is CreateAccountFragment } as CreateAccountFragment
        // The form receives the email typed on the login screen.
        assertEquals("new.user@example.com", form.binding!!.emailInput.text)
    }

    @Test
    fun createAccountStaysOffUntilTheTermsAreTicked() {
        val form = openForm("new.user@example.com")
        assertFalse(form.createAccountButton.isEnabled)
        form.termsCheckBox.isChecked = true
        // Only the terms box changes between the two checks; every other field was already filled
        // by openForm.
        assertTrue(form.createAccountButton.isEnabled)
    }

    @Test
    fun anEmailThatHasAnAccountShowsTheBackendsReason() {
        // This email already has an account on the backend, so registering with it is refused.
        val form = openForm("seed.user@example.com")
        form.termsCheckBox.isChecked = true
        form.createAccountButton.performClick()
        settle(3000)
        // The backend's message is shown as the error on the email field.
        assertEquals("An account with this email already exists.", form.emailInput.error.toString())
    }

    /** The sign-up form with every field filled, the terms box left unticked. */
    private fun openForm(email: String): unnamed.CreateAccountBinding {
        // The controller is kept on the rule as app.opened, because startToMain leaves destroying
        // the activity to its caller.
        val main = startToMain().also { app.opened = it }
        settle(1000)
        val host = main.get().host
        host.navController.navigate(R.id.createAccountFragment)
        settle(1000)
        // After navigate and settle, the form is the primary navigation fragment, so it can be
        // cast directly.
        val b = (host.childFragmentManager.primaryNavigationFragment as CreateAccountFragment).binding!!
        b.firstNameInput.editText!!.setText("Sam")
        b.lastNameInput.editText!!.setText("Seed")
        b.emailInput.editText!!.setText(email)
        // This field takes text directly rather than through editText, and it gets ten digits with
        // no country prefix.
        b.mobileNumberInput.setText("9171234567")
        b.passwordInput.editText!!.setText("Secret-pass-1")
        b.confirmPasswordInput.editText!!.setText("Secret-pass-1")
        return b
    }

    @Test
    fun signUpSendsACodeAndTheCodeActivatesTheAccount() {
        val main = startToMain().also { app.opened = it }
        settle(1000)
        val host = main.get().host
        host.navController.navigate(R.id.createAccountFragment)
        settle(1000)
        val form = host.childFragmentManager.primaryNavigationFragment as CreateAccountFragment
        val b = form.binding!!
        b.firstNameInput.editText!!.setText("Ana")
        b.lastNameInput.editText!!.setText("Cruz")
        b.emailInput.editText!!.setText("ana.cruz@example.com")
        b.mobileNumberInput.setText("9171234567")
        b.passwordInput.editText!!.setText("Secret-pass-1")
        b.confirmPasswordInput.editText!!.setText("Secret-pass-1")
        b.termsCheckBox.isChecked = true
        b.createAccountButton.performClick()
        settle(3000)
        // firstOrNull paired with assertNotNull fails with a readable message instead of a
        // NoSuchElementException.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<OtpDialogFragment>().firstOrNull()
        assertNotNull("the code dialog opens", dialog)
        val code = Regex("OTP for ana.cruz@example.com \\(registration\\): (\\d{6})").find(app.console.toString())!!.groupValues[1]
        // The sixth digit completes the code, which submits it.
        dialog!!.binding.otpView.setText(code)
        settle(3000)
        assertEquals(R.id.successCreateAccountFragment, host.navController.currentDestination?.id)
        val success = host.childFragmentManager.primaryNavigationFragment!!
        // The success screen's title is the first name typed into the form.
        assertEquals("Ana", success.requireView().findViewById<android.widget.TextView>(R.id.titleTextView).text.toString())
    }
}
