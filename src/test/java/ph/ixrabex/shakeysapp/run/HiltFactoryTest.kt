package ph.ixrabex.shakeysapp.run

import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.presentation.legalterms.LegalTermsFragment

/** A screen without a Hilt base, opened in the main screen, gets its view model (built with the graph's use case) from the activity's Hilt factory. */
@RunWith(RobolectricTestRunner::class)
class HiltFactoryTest {
    @get:Rule val app = StandInRule()

    @Test
    fun legalTermsScreenGetsItsViewModelFromTheGraph() {
        val activity = app.openMain()
        val fragment = LegalTermsFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "terms")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        assertNotNull(fragment.getViewModel().legalTermsUseCase)
    }
}
