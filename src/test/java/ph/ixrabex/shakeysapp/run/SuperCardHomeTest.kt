package ph.ixrabex.shakeysapp.run

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2Fragment
import ph.ixrabex.shakeysapp.presentation.supercard.list.SuperCardsV2Fragment

/** The card tab: a guest sees the card offer with its register action, and the card icon opens the user's card list. */
@RunWith(RobolectricTestRunner::class)
class SuperCardHomeTest {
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
    fun cardTabShowsTheOfferAndOpensTheCardList() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { this.controller = it }
        val activity = controller.get()
        settle(1000)
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

        activity.findViewById<View>(R.id.superCardV2Fragment).performClick()
        val home = waitFor(host) { it is SuperCardV2Fragment }!!
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.btn_sc_action).visibility)

        home.requireView().findViewById<View>(R.id.iv_info).performClick()
        assertTrue(waitFor(host) { it is SuperCardsV2Fragment } is SuperCardsV2Fragment)
    }
}
