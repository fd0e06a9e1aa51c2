/*
 * Opens the card comparison twice with a super_card_type argument and reads the flattened Compose
 * texts. Gold gives a bracketed [Gold] beside a plain Classic. Lowercase gold is not taken as
 * Gold, so the mark falls to [Classic] beside a plain Gold.
 */
package ph.ixrabex.shakeysapp.run

import androidx.core.os.bundleOf
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R

/** Comparing the cards: opened for a Gold card, the comparison marks Gold; an unknown type falls back to Classic. */
@RunWith(RobolectricTestRunner::class)
class SuperCardCompareTest {
    @get:Rule val app = StandInRule()

    @Test
    fun comparisonMarksTheCardType() {
        val activity = app.openMain()
        settle(1000)
        val host = activity.host

        host.navController.navigate(R.id.superCardCompareV2Fragment, bundleOf("super_card_type" to "Gold"))
        settle(1000)
        assertTrue(composeTexts(host.childFragmentManager.primaryNavigationFragment!!.requireView()).containsAll(listOf("[Gold]", "Classic")))

        // Navigating again puts a second comparison on top, and primaryNavigationFragment is that
        // newer one.
        host.navController.navigate(R.id.superCardCompareV2Fragment, bundleOf("super_card_type" to "gold"))
        settle(1000)
        assertTrue(composeTexts(host.childFragmentManager.primaryNavigationFragment!!.requireView()).containsAll(listOf("[Classic]", "Gold")))
    }
}
