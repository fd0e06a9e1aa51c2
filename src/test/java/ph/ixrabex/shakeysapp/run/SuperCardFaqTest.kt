/*
 * Navigates to the Classic card buy page, taps its info icon and expects FaqFragment with 31 rows
 * in its adapter. The first laid-out row is a ViewGroup whose second child is the answer: it is
 * GONE before the row is tapped and VISIBLE after.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductFragment
import ph.ixrabex.shakeysapp.presentation.supercard.detail.faq.FaqFragment

/** The card's questions: the buy page's info icon opens them, and a tap on a question shows its answer. */
@RunWith(RobolectricTestRunner::class)
class SuperCardFaqTest {
    @get:Rule val app = StandInRule()

    @Test
    fun infoIconOpensTheQuestions() {
        val activity = app.openMain()
        settle(1000)
        activity.host.navController.navigate(unnamed.SuperCardArgs("Classic"))
        val page = waitFor(activity.host) { it is SuperCardProductFragment }!!.requireView()
        page.findViewById<View>(R.id.iv_info).performClick()
        val faq = waitFor(activity.host) { it is FaqFragment }!!.requireView()
        settle(300)
        val list = faq.findViewById<RecyclerView>(R.id.rv_faq)
        assertEquals(31, list.adapter!!.itemCount)

        val row = list.getChildAt(0) as ViewGroup
        assertEquals(View.GONE, row.getChildAt(1).visibility)
        row.performClick()
        settle(300)
        // The row is fetched again from the list, so the check holds whether the tap changed the
        // old row view or the list bound a new one.
        assertEquals(View.VISIBLE, ((list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).visibility)
    }
}
