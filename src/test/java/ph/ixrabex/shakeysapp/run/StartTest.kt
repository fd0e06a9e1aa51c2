/*
 * Runs the start chain one activity at a time. Each activity is built on its own, nextStarted
 * yields the intent it launched, and that intent builds the next one, so the checks follow the
 * real hand-off. The main screen's controller is handed to the rule's opened field, so it is
 * destroyed after the test. The last test calls the app's network callback from a plain thread
 * instead of the main one.
 */
package ph.ixrabex.shakeysapp.run

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment
import ph.ixrabex.shakeysapp.presentation.launcher.LauncherActivity
import ph.ixrabex.shakeysapp.presentation.onboarding.OnBoardingActivity

/** The start: the launcher checks the app version with the backend, then onboarding; Skip opens the main screen on Home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val app = StandInRule()

    @Test
    fun launcherLeadsThroughOnboardingToTheMainScreen() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val onboarding = nextStarted(launcher)
        // The launched intent must name the onboarding activity, so the launcher went there next.
        assertEquals(OnBoardingActivity::class.java.name, onboarding.component?.className)

        val onboardingActivity = Robolectric.buildActivity(OnBoardingActivity::class.java, onboarding).setup().get()
        onboardingActivity.findViewById<View>(R.id.btn_skip).performClick()
        val main = nextStarted(onboardingActivity)
        assertEquals(MainActivity::class.java.name, main.component?.className)

        // Setting opened lets StandInRule.after destroy this activity, as openMain would have
        // arranged.
        val mainController = Robolectric.buildActivity(MainActivity::class.java, main).setup().also { app.opened = it }
        // Idling the main looper runs the work posted during setup, so navigation has settled
        // before the Home check.
        shadowOf(Looper.getMainLooper()).idle()
        val host = mainController.get().host
        // primaryNavigationFragment is the fragment shown as the host's current destination.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }

    @Test
    fun skipLeavesOnboardingBehind() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, nextStarted(launcher)).setup().get()
        onboarding.findViewById<View>(R.id.btn_skip).performClick()
        nextStarted(onboarding)
        // Back on the main screen leaves the app instead of showing onboarding again.
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun aLostNetworkIsReportedFromTheSystemsThread() {
        val main = app.openMain()
        val network = ShadowNetwork.newInstance(1)
        // single with the class-name prefix picks the callback registered from ConnectionLiveData,
        // and fails if there is none or more than one.
        val callback = shadowOf(main.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single { it.javaClass.name.startsWith("unnamed.ConnectionLiveData") }
        // An exception on another thread wouldn't fail the test by itself, so it is caught into
        // error and asserted after join.
        var error: Throwable? = null
        // The system calls the main screen's default-network callback on its own thread, not the main one.
        val system = Thread {
            try { callback.onLost(network) } catch (e: Throwable) { error = e }
        }
        system.start()
        system.join()
        // Idling afterwards runs anything the callback posted to the main thread, so a failure
        // there also surfaces in this test.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(error)
    }
}
