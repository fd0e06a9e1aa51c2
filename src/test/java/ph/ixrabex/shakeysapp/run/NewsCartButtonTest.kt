/*
 * Reaches the cart from the Promos tab's News page. openCartFromNews runs the given sign-in lambda
 * first: the seed user by default, or signInWithCart(1) in the second test. It then opens the main
 * activity, turns the Promos pager to its second page and clicks the News fragment's button. It
 * returns the activity once the cart is the current destination. The second test then presses back
 * and checks that the bottom navigation and the cart bar swap visibility.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment
import ph.ixrabex.shakeysapp.presentation.promos.PromoFragment
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabFragment

/** The News page's button shows once the user's cart has loaded, and opens the cart; back from the cart brings the bottom navigation back in place of the cart bar. */
@RunWith(RobolectricTestRunner::class)
class NewsCartButtonTest {
    @get:Rule val app = StandInRule()

    @Test
    fun newsButtonOpensTheCart() {
        openCartFromNews()
    }

    @Test
    fun backFromTheCartShowsTheBottomNavigation() {
        val activity = openCartFromNews { signInWithCart(1) }
        // The bottom navigation is hidden while the cart shows, so the later VISIBLE check proves
        // that going back restored it.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_nav).visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(activity.host) { it is PromoFragment }
        settle(1000)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom_nav).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cta).visibility)
    }

    private fun openCartFromNews(signIn: () -> Unit = { signInSeedUser() }): MainActivity {
        signIn()
        val activity = app.openMain()
        settle(2000)
        activity.findViewById<View>(R.id.promoFragment).performClick()
        val promos = waitFor(activity.host) { it is PromoFragment } as PromoFragment
        // The pager is set in code rather than by tapping a tab; the NewsTabFragment looked up
        // below is expected on this page.
        promos.binding.pager.currentItem = 1
        settle(3000)
        val news = promos.childFragmentManager.fragments.filterIsInstance<NewsTabFragment>().single()
        assertEquals(View.VISIBLE, news.binding.button.visibility)

        news.binding.button.performClick()
        waitFor(activity.host) { it is CartFragment }
        settle(2000)
        assertEquals(R.id.cart_fragment, activity.host.navController.currentDestination?.id)
        return activity
    }
}
