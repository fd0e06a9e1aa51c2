package ph.ixrabex.shakeysapp.run

import backend.BackendStandIn
import com.newrelic.agent.android.NewRelic
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.runBlocking
import ph.ixrabex.shakeysapp.MainApplication
import unnamed.RepositoryFactory
import ph.ixrabex.shakeysapp.presentation.MainActivity

/** The main screen's launch for a signed-in user ties the crash and analytics reports (New Relic) to that user. */
@RunWith(RobolectricTestRunner::class)
class LaunchAnalyticsTest {
    private val backend = BackendStandIn()
    private var opened: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        backend.start(0)
        System.setProperty("backend.url", backend.url())
        InMemoryKeyStore.install()
        AppSession.installProviders()
    }

    @After
    fun tearDown() {
        opened?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        backend.stop()
    }

    @Test
    fun signedInLaunchReportsTheUser() {
        signInSeedUser()
        // The login screen caches the signed-in user's profile, which the main screen reads.
        runBlocking { ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).createUserRepository().getUserFromNetwork() }
        NewRelic.recorded.clear()
        opened = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle(3000)
        assertEquals(listOf("seed.user@example.com"), NewRelic.recorded.filter { it["type"] == "setUserId" }.map { it["userId"] })
    }
}
