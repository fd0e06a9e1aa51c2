package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.menu.MenuFragment
import ph.ixrabex.shakeysapp.presentation.search.SearchFragment
import unnamed.ProductItem

/** Searching finds a product the app has not cached yet: the search page's products go into the product cache the list reads. */
@RunWith(RobolectricTestRunner::class)
class SearchProductsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun searchOpensFromTheMenuScreensToolbar() {
        val activity = app.openMain()
        settle(2000)
        activity.findViewById<View>(R.id.nav_menu).performClick()
        waitFor(activity.host) { it is MenuFragment }
        settle(1000)
        activity.findViewById<View>(R.id.searchFragment).performClick()
        waitFor(activity.host) { it is SearchFragment }
        // Back from search returns to the Menu screen it was opened from.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(activity.host) { it is MenuFragment }
    }

    @Test
    fun searchListsAnUncachedProduct() {
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.searchFragment)
        val screen = waitFor(activity.host) { it is SearchFragment } as SearchFragment
        settle(2000)
        screen.toolbarSearchBinding.searchView.setQuery("Lemon", true)
        settle(4000)
        assertEquals(listOf("Lemon Iced Tea"), screen.productsAdapter.snapshot().items.map { (it as ProductItem).product?.name })
    }
}
