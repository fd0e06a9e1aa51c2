package ph.ixrabex.shakeysapp.run

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardDetailFragment

/** The card detail: a card opened from the list shows its type, grouped number and points. */
@RunWith(RobolectricTestRunner::class)
class SuperCardDetailTest {
    private val backend = BackendStandIn()
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        backend.start(0)
        System.setProperty("backend.url", backend.url())
        InMemoryKeyStore.install()
        AppSession.installProviders()
    }

    @After
    fun tearDown() {
        // The main screen observes app-wide events; a closed screen lets go of them, even after a failure.
        controller?.pause()?.stop()?.destroy()
        backend.stop()
    }

    @Test
    fun detailShowsTheCardAndItsPoints() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { this.controller = it }
        settle(1000)
        val host = controller.get().supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        val card = SuperCard("1234567890123456", "321", "Active", "2027-05-31", "Gold", points = 1500, activationDate = "2026-05-31")

        host.navController.navigate(R.id.superCardDetailFragment, bundleOf("super_card" to card))
        settle(1000)
        val screen = host.childFragmentManager.primaryNavigationFragment as SuperCardDetailFragment
        val texts = composeTexts(screen.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Gold", "1234 5678 9012 3456", "1,500 points")))
    }
}
