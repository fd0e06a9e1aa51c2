package ph.ixrabex.shakeysapp.run

import com.clevertap.android.sdk.CleverTapAPI
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.MainApplication
import unnamed.RepositoryFactory

/** The main screen asks CleverTap (the real SDK, which logs each raised event on the device) for its campaigns, one event a campaign screen. */
@RunWith(RobolectricTestRunner::class)
class MainScreenEventsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun mainScreenRaisesTheCampaignEvents() {
        // The SDK keeps one instance an account for the whole run, so earlier tests' events count too.
        val cleverTap = ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).cleverTapProvider.get() as CleverTapAPI
        val events = listOf("show_menu", "show_supercard_list", "show_supercard_detail", "show_recommendations")
        val before = events.map { cleverTap.getUserEventLogCount(it) }
        app.openMain()
        settle(3000)
        assertEquals(before.map { it + 1 }, events.map { cleverTap.getUserEventLogCount(it) })
    }
}
