package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment
import ph.ixrabex.shakeysapp.presentation.promos.PromoFragment
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabFragment

/** The News page's button shows once the user's cart has loaded, and opens the cart. */
@RunWith(RobolectricTestRunner::class)
class NewsCartButtonTest {
    @get:Rule val app = StandInRule()

    @Test
    fun newsButtonOpensTheCart() {
        signInSeedUser()
        val activity = app.openMain()
        settle(2000)
        activity.findViewById<View>(R.id.promoFragment).performClick()
        val promos = waitFor(activity.host) { it is PromoFragment } as PromoFragment
        promos.binding.pager.currentItem = 1
        settle(3000)
        val news = activity.supportFragmentManager.fragments.filterIsInstance<NewsTabFragment>().single()
        assertEquals(View.VISIBLE, news.binding.button.visibility)

        news.binding.button.performClick()
        waitFor(activity.host) { it is CartFragment }
        settle(2000)
        assertEquals(R.id.cart_fragment, activity.host.navController.currentDestination?.id)
    }
}
