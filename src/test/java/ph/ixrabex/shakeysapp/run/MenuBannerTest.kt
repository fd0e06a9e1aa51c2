package ph.ixrabex.shakeysapp.run

import android.view.View
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.menu.MenuFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment

/** The Menu's supercard banner: with no campaign loaded, a guest (no active card) is taken to the products screen without a category. */
@RunWith(RobolectricTestRunner::class)
class MenuBannerTest {
    @get:Rule val app = StandInRule()

    @Test
    fun guestBannerOpensProductsWithoutCategory() {
        val activity = app.openMain()
        settle(1000)
        val host = activity.host

        activity.findViewById<View>(R.id.nav_menu).performClick()
        val menu = waitFor(host) { it is MenuFragment } as MenuFragment
        settle(2000)
        menu.contentBannerBinding.root.performClick()
        val products = waitFor(host) { it is ProductsFragment } as ProductsFragment
        assertNull(products.getViewModel().category.value)
    }

    /** A CleverTap campaign for the Menu shows its image in the banner (until then the supercard art), which then opens the campaign's link. */
    @Test
    fun menuCampaignFillsBannerAndOpensItsLink() {
        val activity = app.openMain()
        settle(1000)
        activity.findViewById<View>(R.id.nav_menu).performClick()
        val menu = waitFor(activity.host) { it is MenuFragment } as MenuFragment
        settle(1000)
        assertNotNull(menu.contentBannerBinding.bannerImage.drawable) // no campaign yet: the supercard art
        val cleverTap = activity.viewModel.cleverTapInstance
        val viewed = cleverTap.getUserEventLogCount("Notification Viewed")
        val unit = CleverTapDisplayUnit.toDisplayUnit(JSONObject(
            """{"wzrk_id": "menu-banner", "type": "simple", "content": [{"media": {"url": "https://cdn.example/menu.png", "content_type": "image/png"},
            "action": {"url": {"android": {"text": "https://campaign.example/menu"}}}}], "custom_kv": {"screen_name": "show_menu"}}"""))
        System.gc() // the SDK holds the app's listener weakly
        cleverTap.coreState.callbackManager.notifyDisplayUnitsLoaded(arrayListOf(unit))
        settle(1000)
        assertEquals(viewed + 1, cleverTap.getUserEventLogCount("Notification Viewed")) // its image shown
        menu.contentBannerBinding.root.performClick()
        assertEquals("https://campaign.example/menu", nextStarted(activity).dataString)
    }
}
