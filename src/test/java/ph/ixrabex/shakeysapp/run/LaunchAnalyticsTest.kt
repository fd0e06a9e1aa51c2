package ph.ixrabex.shakeysapp.run

import com.newrelic.agent.android.NewRelic
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import ph.ixrabex.shakeysapp.MainApplication
import unnamed.RepositoryFactory

/** The main screen's launch for a signed-in user ties the crash and analytics reports (New Relic) to that user. */
@RunWith(RobolectricTestRunner::class)
class LaunchAnalyticsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun signedInLaunchReportsTheUser() {
        signInSeedUser()
        // The login screen caches the signed-in user's profile, which the main screen reads.
        runBlocking { ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).createUserRepository().getUserFromNetwork() }
        NewRelic.recorded.clear()
        app.openMain()
        settle(3000)
        assertEquals(listOf("seed.user@example.com"), NewRelic.recorded.filter { it["type"] == "setUserId" }.map { it["userId"] })
    }
}
