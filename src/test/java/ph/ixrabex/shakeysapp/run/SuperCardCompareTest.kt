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
import ph.ixrabex.shakeysapp.presentation.MainActivity

/** Comparing the cards: opened for a Gold card, the comparison marks Gold; an unknown type falls back to Classic. */
@RunWith(RobolectricTestRunner::class)
class SuperCardCompareTest {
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
    fun comparisonMarksTheCardType() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { this.controller = it }
        settle(1000)
        val host = controller.get().supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

        host.navController.navigate(R.id.superCardCompareV2Fragment, bundleOf("super_card_type" to "Gold"))
        settle(1000)
        assertTrue(composeTexts(host.childFragmentManager.primaryNavigationFragment!!.requireView()).containsAll(listOf("[Gold]", "Classic")))

        host.navController.navigate(R.id.superCardCompareV2Fragment, bundleOf("super_card_type" to "gold"))
        settle(1000)
        assertTrue(composeTexts(host.childFragmentManager.primaryNavigationFragment!!.requireView()).containsAll(listOf("[Classic]", "Gold")))
    }
}
