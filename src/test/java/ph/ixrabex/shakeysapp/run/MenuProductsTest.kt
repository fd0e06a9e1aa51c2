package ph.ixrabex.shakeysapp.run

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A menu category's screen lists the category's products from the backend (through the product cache). */
@RunWith(RobolectricTestRunner::class)
class MenuProductsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun pizzaCategoryListsItsProducts() {
        val activity = app.openMain()
        settle(2000)
        val screen = openPizzaProducts(activity.host)
        assertEquals(listOf("Cheese Pizza", "Garden Pizza"), productNames(screen.binding!!.productsRecycler).sorted())
    }

    /** A CleverTap campaign for the menu screen shows its image in the category's banner, which then opens the campaign's link. */
    @Test
    fun menuCampaignFillsCategoryBannerAndOpensItsLink() {
        val activity = app.openMain()
        settle(2000)
        val screen = openPizzaProducts(activity.host)
        val cleverTap = activity.viewModel.cleverTapInstance
        val viewed = cleverTap.getUserEventLogCount("Notification Viewed")
        val unit = CleverTapDisplayUnit.toDisplayUnit(JSONObject(
            """{"wzrk_id": "pizza-banner", "type": "simple", "content": [{"media": {"url": "https://cdn.example/pizza.png", "content_type": "image/png"},
            "action": {"url": {"android": {"text": "https://campaign.example/pizza"}}}}], "custom_kv": {"screen_name": "show_menu"}}"""))
        System.gc() // the SDK holds the app's listener weakly
        cleverTap.coreState.callbackManager.notifyDisplayUnitsLoaded(arrayListOf(unit))
        settle(1000)
        assertEquals(viewed + 1, cleverTap.getUserEventLogCount("Notification Viewed")) // its image shown
        screen.contentBannerBinding.root.performClick()
        assertEquals("https://campaign.example/pizza", nextStarted(activity).dataString)
    }
}
