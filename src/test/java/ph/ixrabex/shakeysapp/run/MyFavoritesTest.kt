/*
 * Drives the signed-in app through the rule: both tests first mark Cheese Pizza's heart on the
 * pizza products list, then navigate to My Favorites so that screen has a row to show. The first
 * test then taps that row's heart and expects the empty view. The second sets the refresh spinner
 * on by hand, reloads through the view model, and expects the spinner to be off again.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesFragment

/** A product the signed-in user marks on its category's list shows in My Favorites; its heart there removes it. */
@RunWith(RobolectricTestRunner::class)
class MyFavoritesTest {
    @get:Rule val app = StandInRule()

    @Test
    fun markedProductShowsInMyFavorites() {
        val host = app.openMainSignedIn().host
        // The mark is made before My Favorites is opened, so the list loaded there can contain it.
        productRow(openPizzaProducts(host), "Cheese Pizza").findViewById<View>(R.id.btn_favorite).performClick()
        settle(2000)

        host.navController.navigate(R.id.myFavoritesFragment)
        val favorites = waitFor(host) { it is MyFavoritesFragment } as MyFavoritesFragment
        settle(3000)
        val favoriteList = favorites.binding.productList
        // A RecyclerView has no child rows until it is measured and laid out, and getChildAt below
        // depends on those rows.
        layOut(favoriteList)
        assertEquals(listOf("Cheese Pizza"), productNames(favoriteList))

        favoriteList.getChildAt(0).findViewById<View>(R.id.btn_favorite).performClick()
        settle(3000)
        assertEquals(View.VISIBLE, favorites.binding.emptyView.visibility)
    }

    /** Pulling the list to refresh stops the spinner once the favorites are loaded again. */
    @Test
    fun refreshStopsTheSpinner() {
        val host = app.openMainSignedIn().host
        productRow(openPizzaProducts(host), "Cheese Pizza").findViewById<View>(R.id.btn_favorite).performClick()
        settle(2000)
        host.navController.navigate(R.id.myFavoritesFragment)
        val favorites = waitFor(host) { it is MyFavoritesFragment } as MyFavoritesFragment
        settle(3000)
        // The spinner is switched on directly rather than by a swipe, so the assertion checks only
        // that the load's result turns it off.
        favorites.binding.swipeRefresh.isRefreshing = true
        favorites.getViewModel().load()
        settle(3000)
        assertEquals(false, favorites.binding.swipeRefresh.isRefreshing)
    }
}
