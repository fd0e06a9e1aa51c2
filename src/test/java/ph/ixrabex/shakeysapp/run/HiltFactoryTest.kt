package ph.ixrabex.shakeysapp.run

import androidx.lifecycle.Lifecycle
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.legalterms.LegalTermsFragment

/** A screen without a Hilt base, opened in the main screen, gets its view model (built with the graph's use case) from the activity's Hilt factory. */
@RunWith(RobolectricTestRunner::class)
class HiltFactoryTest {
    private val backend = BackendStandIn()

    @Before
    fun setUp() {
        backend.start(0)
        System.setProperty("backend.url", backend.url())
        InMemoryKeyStore.install()
        AppSession.installProviders()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun legalTermsScreenGetsItsViewModelFromTheGraph() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val fragment = LegalTermsFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "terms")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        assertNotNull(fragment.getViewModel().legalTermsUseCase)
        controller.pause().stop().destroy()
    }
}
