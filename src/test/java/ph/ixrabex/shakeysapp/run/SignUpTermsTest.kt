package ph.ixrabex.shakeysapp.run

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.account.agreement.AgreementFragment
import ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountFragment

/** The sign-up form's "Terms and Conditions" link opens the backend's terms text on the agreement screen. */
@RunWith(RobolectricTestRunner::class)
class SignUpTermsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun termsLinkShowsTheTermsText() {
        val host = app.openMain().host
        settle(2000)
        host.navController.navigate(R.id.createAccountFragment)
        val terms = (waitFor(host) { it is CreateAccountFragment } as CreateAccountFragment).binding!!.termsText
        val text = terms.text as Spanned
        // The text may carry several clickable spans; the one that starts earliest is taken as the
        // terms link, and onClick runs it without any touch event. minBy throws
        // NoSuchElementException if there is no span at all.
        text.getSpans(0, text.length, ClickableSpan::class.java).minBy { text.getSpanStart(it) }.onClick(terms)
        val page = waitFor(host) { it is AgreementFragment } as AgreementFragment
        settle(3000)
        // trim drops surrounding whitespace, so only the body text is compared.
        assertEquals("These invented terms govern the use of this test app.", page.requireView().findViewById<TextView>(R.id.tv_agreement_content).text.toString().trim())
    }
}
