package ph.ixrabex.shakeysapp.run

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment
import ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountFragment
import unnamed.SuccessState

/**
 * Sign-up with Google: the device's Google account signs in, the backend trades its code for the
 * app's tokens and makes a new account, the form asks for what Google doesn't give (the mobile),
 * and the code sent activates the account and signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    @get:Rule val app = StandInRule()

    @Test
    fun googleSignUpCompletesTheProfileAndSignsIn() {
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.createAccountFragment)
        val form = waitFor(activity.host) { it is CreateAccountFragment } as CreateAccountFragment
        GoogleSignInStandIn.deviceAccount("ana.cruz@example.com", "Ana", "Cruz")
        form.binding!!.header.endImage.performClick()
        val request = nextStarted(activity)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, GoogleSignInStandIn.answer(request))
        settle(3000)
        assertTrue("the backend signed in with Google", Regex("convert-token/? -> 200").containsMatchIn(app.console.toString()))
        assertEquals("the form shows the Google account", "Ana", form.binding!!.firstNameInput.editText!!.text.toString())
        form.binding!!.mobileNumberInput.setText("9171234567")
        form.binding!!.termsCheckBox.isChecked = true
        form.binding!!.createAccountButton.performClick()
        settle(3000)
        val code = Regex("OTP for ana.cruz@example.com \\(registration\\): (\\d{6})").find(app.console.toString())!!.groupValues[1]
        activity.host.childFragmentManager.fragments.filterIsInstance<OtpDialogFragment>().single().binding.otpView.setText(code)
        settle(4000)
        assertEquals(R.id.successCreateAccountFragment, activity.host.navController.currentDestination?.id)
        assertTrue("the app is signed in", activity.viewModel.userState.value is SuccessState<*>)
    }
}
