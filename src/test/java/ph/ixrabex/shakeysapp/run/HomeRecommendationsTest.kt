/*
 * Feeds two CleverTap display units to the SDK's callback manager. It then checks that Home's
 * recommended list holds the products named by the show_menu unit's SKUs, in that order, while the
 * show_supercard_list unit adds nothing.
 */
package ph.ixrabex.shakeysapp.run

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment

/** CleverTap's display units for the menu screen name the products Home recommends; a unit for another screen is left out. */
@RunWith(RobolectricTestRunner::class)
class HomeRecommendationsTest {
    @get:Rule val app = StandInRule()

    /**
     * Builds a display unit from JSON whose custom_kv carries the screen name and a
     * comma-separated SKU list.
     */
    private fun unit(id: String, screen: String, skus: String) = CleverTapDisplayUnit.toDisplayUnit(JSONObject(
        """{"wzrk_id": "$id", "type": "simple", "content": [{"title": {"text": "Picked for you"}}], "custom_kv": {"screen_name": "$screen", "sku": "$skus"}}"""))

    @Test
    fun displayUnitsBecomeHomeRecommendations() {
        val activity = app.openMain()
        settle(3000)
        val units = arrayListOf(unit("card", "show_supercard_list", "PS-RED"), unit("menu", "show_menu", "PZ-VEG, PZ-CHEESE"))
        System.gc() // the SDK holds the app's listener weakly
        activity.viewModel.cleverTapInstance.coreState.callbackManager.notifyDisplayUnitsLoaded(units)
        settle(2000)
        val home = current(activity.host) as HomeFragment
        // PZ-VEG then PZ-CHEESE gives Garden Pizza then Cheese Pizza, so the list keeps the SKU
        // order.
        assertEquals(listOf("Garden Pizza", "Cheese Pizza"), home.recommendedProductsAdapter.currentList.map { (it as Product).name })
    }
}
