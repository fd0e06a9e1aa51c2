package ph.ixrabex.shakeysapp.run

import androidx.core.os.bundleOf
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardDetailFragment

/** The card detail: a card opened from the list shows its type, grouped number and points. */
@RunWith(RobolectricTestRunner::class)
class SuperCardDetailTest {
    @get:Rule val app = StandInRule()

    @Test
    fun detailShowsTheCardAndItsPoints() {
        val activity = app.openMain()
        settle(1000)
        val host = activity.host
        val card = SuperCard("1234567890123456", "321", "Active", "2027-05-31", "Gold", points = 1500, activationDate = "2026-05-31")

        host.navController.navigate(R.id.superCardDetailFragment, bundleOf("super_card" to card))
        settle(1000)
        val screen = host.childFragmentManager.primaryNavigationFragment as SuperCardDetailFragment
        val texts = composeTexts(screen.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Gold", "1234 5678 9012 3456", "1,500 points")))
    }
}
