package ph.ixrabex.shakeysapp.run

import android.widget.TextView
import com.clevertap.android.sdk.CleverTapAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.MainApplication
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.constants.PromptType
import ph.ixrabex.shakeysapp.domain.model.voucher.EventVoucher
import ph.ixrabex.shakeysapp.presentation.showPrompt
import ph.ixrabex.shakeysapp.presentation.voucher.eventvoucher.EventVoucherDialogFragment
import unnamed.PromptData
import unnamed.RepositoryFactory

/**
 * The main screen asks CleverTap (the real SDK, which logs each raised event on the device) for its campaigns, one event a campaign screen;
 * a first-login voucher prompt opens the event voucher dialog.
 */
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

    @Test
    fun firstLoginVoucherPromptOpensTheEventVoucherDialog() {
        val activity = app.openMain()
        settle(3000)
        // The stand-in gives no pop-up event or first-login flag, so the prompt comes in where the prompt use case hands it on.
        val prompt = PromptData().apply {
            promptType = PromptType.REWARD_FIRST_VOUCHER
            firstLoginVoucher = EventVoucher("Welcome treat", "A free drink on your first order")
        }
        runBlocking { activity.viewModel.showPrompt(prompt) }
        settle(1000)
        assertEquals(R.id.eventVoucherDialogFragment, activity.host.navController.currentDestination?.id)
        val dialog = activity.host.childFragmentManager.fragments.filterIsInstance<EventVoucherDialogFragment>().single()
        assertEquals(setOf("Welcome treat", "A free drink on your first order"),
            listOf(R.id.tv_title, R.id.tv_description).map { dialog.requireView().findViewById<TextView>(it).text.toString() }.toSet())
    }
}
