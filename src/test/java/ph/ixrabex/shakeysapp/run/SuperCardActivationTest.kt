/*
 * Drives the card registration page's Compose UI by walking its semantics tree: a node is picked
 * because it has an OnClick action and matching text, and then its action is invoked directly. The
 * first test submits the code form with nothing typed, then polls the view model's uiModel until
 * loading ends. The second test enters a five-character code through SetText and checks for the
 * too-short error, with no preactivation call in the console. text flattens a node's texts
 * together with its descendants' texts, so labels held in child nodes still match.
 */
package ph.ixrabex.shakeysapp.run

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.supercard.registration.PreActivationCodeInputFragment

/** Getting a digital card: the registration page's digital card button opens the activation-code form; an empty code, and a code under eight characters, are refused. */
@RunWith(RobolectricTestRunner::class)
class SuperCardActivationTest {
    @get:Rule val app = StandInRule()

    @Test
    fun digitalCardButtonOpensTheCodeForm() {
        val activity = app.openMain()
        settle(1000)
        val host = activity.host

        host.navController.navigate(R.id.superCardRegistrationMainPageFragment)
        settle(1000)
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The check uses contains rather than equality because text joins the button's whole
        // subtree. first takes the earliest matching clickable node in traversal order.
        semanticsNodes(page).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it).contains("Register super card") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(1000)

        val form = host.childFragmentManager.primaryNavigationFragment
        assertTrue(form.toString(), form is PreActivationCodeInputFragment)
        assertTrue(semanticsNodes(form!!.requireView()).any { text(it).contains("Activation code") })

        // Proceeding with the empty code is refused with a message (a guest has no account to check codes for), and the form stays.
        val formView = form.requireView()
        semanticsNodes(formView).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it) == "Next" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val model = (form as PreActivationCodeInputFragment).viewModel.uiModel
        // Polls up to 40 times, settling 250 each time, and stops once isLoading is false. If
        // loading never ends, the loop simply runs out and the isLoading check below fails.
        for (i in 0 until 40) {
            settle(250)
            if (model.value?.isLoading == false) break
        }
        val state = model.value!!
        // A single code field with a non-null error, and the form still shown, mean the empty
        // submit did not navigate.
        assertEquals(1, state.codes.size)
        assertTrue(state.codeErrors.single() != null && !state.isLoading)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PreActivationCodeInputFragment)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun aCodeUnderEightCharactersIsRefusedBeforeTheBackend() {
        val activity = app.openMain()
        settle(1000)
        val host = activity.host
        host.navController.navigate(R.id.superCardRegistrationMainPageFragment)
        settle(1000)
        semanticsNodes(host.childFragmentManager.primaryNavigationFragment!!.requireView())
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it).contains("Register super card") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(1000)
        val form = host.childFragmentManager.primaryNavigationFragment as PreActivationCodeInputFragment
        // The first node that exposes SetText is taken as the code field. ABC12 has five
        // characters, under the eight in the test's name.
        semanticsNodes(form.requireView()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("ABC12"))
        settle(500)
        semanticsNodes(form.requireView()).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it) == "Next" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(1000)

        // The errors must be exactly the one resolved too-short string, and the console must hold
        // no preactivation request, so the length check happens before any backend call.
        assertEquals(listOf(form.getString(R.string.registration_code_too_short)), form.viewModel.uiModel.value!!.codeErrors)
        assertTrue(!app.console.toString().contains("preactivation"))
    }

    /**
     * Joins the node's Text entries with ", " and appends its children's results, joined the same
     * way, recursively. A node with text A and children B and C gives "AB, C".
     */
    private fun text(node: SemanticsNode): String = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } +
        node.children.joinToString { text(it) }
}
