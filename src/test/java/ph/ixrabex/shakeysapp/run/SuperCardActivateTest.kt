package ph.ixrabex.shakeysapp.run

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import ph.ixrabex.shakeysapp.MainApplication
import unnamed.RepositoryFactory
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu
import ph.ixrabex.shakeysapp.presentation.supercard.registration.RegisterSuperCardFragment
import ph.ixrabex.shakeysapp.presentation.supercard.registration.SuccessRegisteredSceFragment
import ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardFragment

/** A physical card validated on the verify form, then registered with the account's birth date (shown on the form): the backend activates it for the account and the app shows the success screen; an already active card gets its dialog; the hint's link shows where the security code is. */
@RunWith(RobolectricTestRunner::class)
class SuperCardActivateTest {
    @get:Rule val app = StandInRule()

    @Test
    fun validatedCardIsActivated() {
        val verify = openVerifyForm()
        verify.binding.cardNumberInput.setText("7000-0000-0000-0001")
        verify.binding.verificationCodeInput.setText("123")
        verify.binding.verifyButton.performClick()
        val form = waitFor(app.host) { it is RegisterSuperCardFragment } as RegisterSuperCardFragment
        settle(1000)
        // The form shows the account's own birth date.
        assertEquals("May 01 1990", listOf(form.binding!!.monthDropDown, form.binding!!.dayDropDown, form.binding!!.yearDropDown)
            .joinToString(" ") { (it as ShakeysDropDownMenu).autoComplete.text.toString() })
        form.requireView().findViewById<View>(R.id.register_button).performClick()
        settle(4000)
        assertTrue(app.console.toString().contains("activation/activate -> 200"))
        assertTrue(current(app.host).toString(), current(app.host) is SuccessRegisteredSceFragment)
        // The activation named the user, so the card is the account's.
        val user = runBlocking { ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).createUserRepository().getUserFromNetwork() }
        assertEquals("7000000000000001", user.superCardNumber)
    }

    @Test
    fun activeCardIsRefusedWithItsDialog() {
        val verify = openVerifyForm()
        verify.binding.cardNumberInput.setText("7000-0000-0000-0003")
        verify.binding.verificationCodeInput.setText("246")
        verify.binding.verifyButton.performClick()
        settle(3000)
        assertEquals(R.id.errorDialogFragment, app.host.navController.currentDestination?.id)
    }

    @Test
    fun hintLinkShowsWhereTheSecurityCodeIs() {
        val verify = openVerifyForm()
        val link = verify.binding.linkText
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        settle(1000)
        assertEquals(R.id.securityCodeDialogFragment, app.host.navController.currentDestination?.id)
    }

    /** Signs in on the login screen, then the registration page's physical card button opens the verify form. */
    private fun openVerifyForm(): VerifySuperCardFragment {
        val activity = app.openMain()
        settle(2000)
        logInFromLoginScreen(activity)
        app.host.navController.navigate(R.id.superCardRegistrationMainPageFragment)
        settle(1000)
        semanticsNodes(current(app.host)!!.requireView()).first { it.config.getOrNull(SemanticsActions.OnClick) != null && composeText(it) == "Physical supercard" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        return (waitFor(app.host) { it is VerifySuperCardFragment } as VerifySuperCardFragment).also { settle(500) }
    }

    private fun composeText(node: SemanticsNode): String = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } +
        node.children.joinToString { composeText(it) }
}
