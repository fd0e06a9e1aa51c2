package ph.ixrabex.shakeysapp.run

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.account.agreement.AgreementFragment
import ph.ixrabex.shakeysapp.presentation.legalterms.LegalTermsFragment

/** The legal terms page lists the backend's terms; tapping one opens its text. */
@RunWith(RobolectricTestRunner::class)
class LegalTermsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun termsAreListedAndOneOpensItsText() {
        val activity = app.openMain()
        settle(2000)
        val host = activity.host
        host.navController.navigate(R.id.legalTermsFragment)
        val terms = waitFor(host) { it is LegalTermsFragment } as LegalTermsFragment
        settle(3000)
        val list = terms.binding.recyclerView
        // A RecyclerView makes no row views until it is measured and laid out, so it is given a
        // fixed 1080 by 1920 pixel size here, which gives childCount and getChildAt rows to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Terms and Conditions", "Privacy Policy"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_term_item).text.toString() })
        tapText(list, "Privacy Policy")
        val page = waitFor(host) { it is AgreementFragment } as AgreementFragment
        settle(3000)
        assertEquals("This invented policy says test data stays on this machine.", page.requireView().findViewById<TextView>(R.id.tv_agreement_content).text.toString().trim())
    }
}
