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
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabFragment

/** A news row of the Promos tab opens its details, which show the news title and text. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailsTextTest {
    @get:Rule val app = StandInRule()

    @Test
    fun newsDetailsShowTheNews() {
        val activity = app.openMain()
        settle(2000)
        activity.findViewById<View>(R.id.promoFragment).performClick()
        (waitFor(activity.host) { it is PromoFragment } as PromoFragment).binding.pager.currentItem = 1
        settle(3000)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<NewsTabFragment>().single().binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        settle(2000)
        val card = current(activity.host)!!.requireView().findViewById<View>(R.id.news_card)
        assertEquals("New branch in Hillview", card.findViewById<TextView>(R.id.tv_text_secondary).text.toString())
        assertEquals("Our Hillview branch is open.", card.findViewById<TextView>(R.id.tv_text_primary).text.toString().trim())
    }
}
