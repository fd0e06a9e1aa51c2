/*
 * Navigates to the card detail with a Gold card holding 1500 points as its super_card argument. It
 * then checks the flattened Compose texts for the type, the number split into groups of four, and
 * the points with a thousands separator. Tapping the clickable node whose first Text is Benefits
 * must open BenefitsFragment carrying a card equal to the one passed in.
 */
package ph.ixrabex.shakeysapp.run

import androidx.core.os.bundleOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardDetailFragment
import ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits.BenefitsFragment

/** The card detail: a card opened from the list shows its type, grouped number and points, and opens its benefits. */
@RunWith(RobolectricTestRunner::class)
class SuperCardDetailTest {
    @get:Rule val app = StandInRule()

    @Test
    fun detailShowsTheCardAndOpensItsBenefits() {
        val activity = app.openMain()
        settle(1000)
        val host = activity.host
        val card = SuperCard("1234567890123456", "321", "Active", "2027-05-31", "Gold", points = 1500, activationDate = "2026-05-31")

        host.navController.navigate(R.id.superCardDetailFragment, bundleOf("super_card" to card))
        settle(1000)
        val screen = host.childFragmentManager.primaryNavigationFragment as SuperCardDetailFragment
        val texts = composeTexts(screen.requireView())
        // The texts list serves as the failure message, so a missing entry shows what was actually
        // rendered.
        assertTrue(texts.toString(), texts.containsAll(listOf("Gold", "1234 5678 9012 3456", "1,500 points")))
        // Benefits opens the card's benefits.
        semanticsNodes(screen.requireView()).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Benefits" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val benefits = waitFor(host) { it is BenefitsFragment }!!
        // The comparison uses SuperCard's equals on the copy read back from the benefits
        // fragment's arguments.
        assertEquals(card, benefits.requireArguments().getParcelable<SuperCard>("super_card"))
    }
}
