/*
 * Signs in through the login screen and jumps to the registration main page. It then taps the
 * compose Physical supercard button, fills the verify form's binding fields, and expects
 * RegisterSuperCardFragment with the card number in its arguments.
 */
package ph.ixrabex.shakeysapp.run

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.supercard.registration.RegisterSuperCardFragment
import ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardFragment

/** Verifying a physical card: the registration page's physical card button opens the verify form; a card the backend accepts goes on to its registration form. */
@RunWith(RobolectricTestRunner::class)
class SuperCardVerifyTest {
    @get:Rule val app = StandInRule()

    @Test
    fun acceptedCardOpensItsRegistration() {
        val activity = app.openMain()
        settle(2000)
        logInFromLoginScreen(activity)
        val host = activity.host
        host.navController.navigate(R.id.superCardRegistrationMainPageFragment)
        settle(1000)
        // Finds the clickable compose node whose collected text is exactly Physical supercard,
        // where composeText gathers the node's own text plus its descendants' text.
        semanticsNodes(current(host)!!.requireView()).first { it.config.getOrNull(SemanticsActions.OnClick) != null && composeText(it) == "Physical supercard" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val form = waitFor(host) { it is VerifySuperCardFragment } as VerifySuperCardFragment
        settle(500)
        // The footer is compared with sc_verify_label_4 as the fragment resolves it, so the check
        // follows the string resource and not a literal.
        assertEquals(form.getString(R.string.sc_verify_label_4), form.binding.footerText.text.toString())
        form.binding.cardNumberInput.setText("7000-0000-0000-0004")
        form.binding.verificationCodeInput.setText("A1b")
        form.binding.verifyButton.performClick()
        val register = waitFor(host) { it is RegisterSuperCardFragment } as RegisterSuperCardFragment
        // The number typed with dashes, 7000-0000-0000-0004, has to arrive as its 16 digits with
        // the separators removed.
        assertEquals("7000000000000004", register.requireArguments().getString("super_card_number"))
    }

    /**
     * Joins a node's Text values with joinToString's default comma separator, then appends each
     * child's text recursively. A node with one text and children without text therefore yields
     * exactly that text.
     */
    private fun composeText(node: SemanticsNode): String = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } +
        node.children.joinToString { composeText(it) }
}
