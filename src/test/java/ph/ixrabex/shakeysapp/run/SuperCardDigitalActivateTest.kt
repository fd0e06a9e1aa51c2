package ph.ixrabex.shakeysapp.run

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2Fragment
import ph.ixrabex.shakeysapp.presentation.supercard.registration.DigitalScBirthdateFragment
import ph.ixrabex.shakeysapp.presentation.supercard.registration.PreActivationCodeInputFragment

/** A digital card from its activation code: the code, then the birth date; the backend activates the card for the account and the registration page hands the success on as a registered card. */
@RunWith(RobolectricTestRunner::class)
class SuperCardDigitalActivateTest {
    @get:Rule val app = StandInRule()

    @Test
    fun codeAndBirthDateActivateTheCard() {
        val activity = app.openMain()
        settle(2000)
        logInFromLoginScreen(activity)
        app.host.navController.navigate(R.id.superCardV2Fragment)
        settle(1000)
        app.host.navController.navigate(R.id.superCardRegistrationMainPageFragment)
        settle(1000)
        tap(current(app.host)!!.requireView(), "Register super card")
        val form = waitFor(app.host) { it is PreActivationCodeInputFragment }!!.also { settle(500) }
        type(form.requireView(), "PRE00001")
        tap(form.requireView(), "Next")
        val birthdate = waitFor(app.host) { it is DigitalScBirthdateFragment }!!.also { settle(1000) }
        type(birthdate.requireView(), "1990-05-01")
        tap(birthdate.requireView(), "Activate")
        settle(4000)
        assertTrue(app.console.toString().contains("activate -> 200"))
        // The birth-date screen and the registration page close; the card tab, which opened the page, gets the success as a registered card.
        assertTrue(current(app.host).toString(), current(app.host) is SuperCardV2Fragment)
        assertEquals(true, app.host.navController.currentBackStackEntry!!.savedStateHandle.get<Boolean>("success_register_super_card"))
        // The code's card is the account's now.
        val user = runBlocking { ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).createUserRepository().getUserFromNetwork() }
        assertEquals("7100000000000001", user.superCardNumber)
    }

    private fun tap(view: View, text: String) = semanticsNodes(view)
        .first { it.config.getOrNull(SemanticsActions.OnClick) != null && composeTexts(it) == text }
        .config[SemanticsActions.OnClick].action!!.invoke()

    /** Types into the screen's text field, then lays the field out again as the device's next frame does (the host draws no frames). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun type(view: View, text: String) {
        semanticsNodes(view).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(200)
        composeRoots(view).forEach { it.measureAndLayoutForTest() }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(node: androidx.compose.ui.semantics.SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } + node.children.joinToString { composeTexts(it) }
}
