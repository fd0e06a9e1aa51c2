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
import org.junit.Assert.assertNotNull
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
import ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountFragment
import ph.ixrabex.shakeysapp.presentation.launcher.LauncherActivity
import ph.ixrabex.shakeysapp.presentation.onboarding.OnBoardingActivity

/** Sign-up: the form registers, the code the backend sends (read from its console) activates the account and signs in, and the success screen greets the user. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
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
    fun signUpSendsACodeAndTheCodeActivatesTheAccount() {
        val main = startToMain().also { this.main = it }
        settle(1000)
        val host = main.get().supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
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
        val dialog = host.childFragmentManager.fragments.filterIsInstance<OtpDialogFragment>().firstOrNull()
        assertNotNull("the code dialog opens", dialog)
        val code = Regex("OTP for ana.cruz@example.com \\(registration\\): (\\d{6})").find(out.toString())!!.groupValues[1]
        // The sixth digit completes the code, which submits it.
        dialog!!.binding.otpView.setText(code)
        settle(3000)
        assertEquals(R.id.successCreateAccountFragment, host.navController.currentDestination?.id)
        val success = host.childFragmentManager.primaryNavigationFragment!!
        assertEquals("Ana", success.requireView().findViewById<android.widget.TextView>(R.id.titleTextView).text.toString())
    }
}
