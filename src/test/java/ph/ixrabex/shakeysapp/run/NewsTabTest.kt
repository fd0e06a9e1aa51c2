/*
 * Opens the Promos tab from the bottom navigation. The first test reads the News page's adapter
 * list, clicks the first row, and reads the title and text from the details screen's card. The
 * second test leaves for Home and comes back to Promos. It then counts PromoTabFragment instances
 * over all(it) for every top-level fragment, expecting exactly one.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.promos.PromoFragment
import ph.ixrabex.shakeysapp.presentation.promos.PromoTabFragment
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabFragment

/** The Promos tab's News page lists the backend's delivery-tagged news (the dine-in one is left out); a news row opens its details, which show the news title and text. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {
    @get:Rule val app = StandInRule()

    @Test
    fun newsPageListsTheNews() {
        val activity = app.openMain()
        settle(2000)
        activity.findViewById<View>(R.id.promoFragment).performClick()
        val promos = waitFor(activity.host) { it is PromoFragment } as PromoFragment
        promos.binding.pager.currentItem = 1
        settle(3000)
        val news = promos.childFragmentManager.fragments.filterIsInstance<NewsTabFragment>().single()
        // Titles come from the adapter's current list, not from row views, so this check needs no
        // layout.
        assertEquals(listOf("New branch in Hillview"), news.newsAdapter.currentList.map { it.title })

        val list = news.binding.recyclerView
        // Exact 1080 by 1920 specs give the list a phone-sized area; without measure and layout
        // the RecyclerView has no children and getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        settle(1000)
        assertEquals(R.id.newsDetailsFragment, activity.host.navController.currentDestination?.id)
        val card = current(activity.host)!!.requireView().findViewById<View>(R.id.news_card)
        assertEquals("New branch in Hillview", card.findViewById<TextView>(R.id.tv_text_secondary).text.toString())
        assertEquals("Our Hillview branch is open.", card.findViewById<TextView>(R.id.tv_text_primary).text.toString().trim())
    }

    @Test
    fun promosTabOpenedAgainHoldsOnePromoPage() {
        val activity = app.openMain()
        settle(2000)
        activity.findViewById<View>(R.id.promoFragment).performClick()
        waitFor(activity.host) { it is PromoFragment }
        settle(2000)
        // Home and back to Promos: the first promo screen's pages go with it.
        activity.findViewById<View>(R.id.homeFragment).performClick()
        settle(1000)
        activity.findViewById<View>(R.id.promoFragment).performClick()
        waitFor(activity.host) { it is PromoFragment }
        settle(2000)
        // A count of one means no page from the first Promos visit is still attached alongside the
        // second visit's page.
        assertEquals(1, activity.supportFragmentManager.fragments.flatMap { all(it) }.count { it is PromoTabFragment })
    }
}
