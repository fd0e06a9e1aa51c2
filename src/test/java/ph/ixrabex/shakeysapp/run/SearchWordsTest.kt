/*
 * Drives the search screen of a started main screen with a signed-in user. Each query is submitted
 * through the toolbar's search view, and the products adapter's snapshot is read back as product
 * names. Recent searches are checked on a new SearchFragment instance reached by going back and
 * navigating again, so the history comes from a fresh screen.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.search.SearchFragment
import unnamed.ProductItem

/**
 * Two searches in a row each list their word's products; a word that matches nothing shows the empty state. The signed-in
 * user's searches come back as recent searches, newest first, without the one that found nothing; two searches both
 * show as rows of recent searches.
 */
@RunWith(RobolectricTestRunner::class)
class SearchWordsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun eachWordListsItsProductsAndNoMatchShowsTheEmptyState() {
        val activity = app.openMain()
        settle(2000)
        logInFromLoginScreen(activity)
        activity.host.navController.navigate(R.id.searchFragment)
        val screen = waitFor(activity.host) { it is SearchFragment } as SearchFragment
        settle(2000)
        // Local helper: the second argument of setQuery submits the query instead of only typing
        // it. It then waits and maps every adapter item to its product name. A product with a null
        // name stays in the list as null, so it still counts.
        fun search(word: String): List<String?> {
            screen.toolbarSearchBinding.searchView.setQuery(word, true)
            settle(4000)
            // The cast throws ClassCastException if the adapter ever holds another item type,
            // which fails the test instead of skipping that item.
            return screen.productsAdapter.snapshot().items.map { (it as ProductItem).product?.name }
        }
        assertEquals(listOf("Red Sauce Pasta"), search("Pasta"))
        assertEquals(listOf("Garden Pizza"), search("Garden"))
        assertEquals(emptyList<String>(), search("Sushi"))
        // An empty snapshot alone doesn't show the empty state, so the results view's firstView
        // must also be VISIBLE after the Sushi search.
        assertEquals(View.VISIBLE, screen.binding.resultsBinding.firstView.visibility)

        // Back pops the search screen, so the navigate below builds a new SearchFragment instead
        // of reusing screen.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1000)
        activity.host.navController.navigate(R.id.searchFragment)
        // The identity check makes the wait skip the previous instance, so the history is read
        // from the reopened screen.
        val again = waitFor(activity.host) { it is SearchFragment && it !== screen } as SearchFragment
        settle(3000)
        val recent = again.searchHistoryAdapter.value.list.map { it.keyWord }
        // One pair keeps both facts in one assertion. The searches ran as Pasta, Garden, Sushi, so
        // Garden must come first and Sushi, which found nothing, must be absent.
        assertEquals(listOf("Garden", false), listOf(recent.first(), "Sushi" in recent))
    }

    @Test
    fun twoSearchesBothShowAsRecentRows() {
        val activity = app.openMain()
        settle(2000)
        logInFromLoginScreen(activity)
        // Each pass opens the search screen anew, submits one word and goes back, so the two words
        // are recorded from separate screen instances.
        for (word in listOf("Garden", "pizza")) {
            activity.host.navController.navigate(R.id.searchFragment)
            // isResumed skips an instance that is still leaving after the previous back press.
            val screen = waitFor(activity.host) { it is SearchFragment && it.isResumed } as SearchFragment
            settle(2000)
            screen.toolbarSearchBinding.searchView.setQuery(word, true)
            settle(3000)
            activity.onBackPressedDispatcher.onBackPressed()
            settle(1000)
        }
        activity.host.navController.navigate(R.id.searchFragment)
        val again = waitFor(activity.host) { it is SearchFragment && it.isResumed } as SearchFragment
        settle(3000)
        // Reads the RecyclerView's attached child views instead of the adapter, so the check
        // covers the rows actually laid out.
        val list = again.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchHistoryList)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // pizza was searched last, so it must be the first row.
        assertEquals(listOf("pizza", "Garden"), rows.map { it.findViewById<android.widget.TextView>(R.id.keywordText).text.toString() })
        // A row's height must lie in 1 until list.height: at least one pixel, and less than the
        // whole list.
        assertEquals(true, rows.all { it.height in 1 until list.height })
    }
}
