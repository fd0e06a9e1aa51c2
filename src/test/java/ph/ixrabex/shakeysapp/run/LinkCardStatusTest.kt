package ph.ixrabex.shakeysapp.run

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.inappbrowser.InAppBrowserFragment
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.AddDebitOrCreditCardFragment
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardStatusFragment

/**
 * A card entered on the card form opens its verification page in the in-app browser; the gateway
 * returns from it with the card's status ("failed": nothing here passes its 3-D Secure step), which
 * the card link status screen shows in the browser's place; Try again goes back to the card form.
 */
@RunWith(RobolectricTestRunner::class)
class LinkCardStatusTest {
    @get:Rule val app = StandInRule()

    @Test
    fun unverifiedCardShowsTheFailureAndTryAgain() {
        app.backend.storeHours("00:00", "23:59:59.999999999")
        signInWithCart(1)
        val cards = app.openSavedCards(app.openCart())
        val host = app.host
        settle(2000)
        app.addTestCard(cards)
        val browser = waitFor(host) { it is InAppBrowserFragment } as InAppBrowserFragment
        settle(1000)

        // The gateway's page returns to the app's host with the verification's status.
        val webView = browser.binding.webViewContainer
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://example.com/payments/paymaya_card/failed")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val status = waitFor(host) { it is LinkCardStatusFragment } as LinkCardStatusFragment
        settle(1000)
        val failure = status.requireView().findViewById<View>(R.id.failure_item)
        assertEquals(View.VISIBLE, failure.visibility)
        assertEquals(View.GONE, status.requireView().findViewById<View>(R.id.success_item).visibility)
        assertEquals(status.getString(R.string.link_card_dialog_fail_title),
            failure.findViewById<TextView>(R.id.tv_link_card_status_title).text.toString())

        // Try again goes back to the card form: the browser left the back stack.
        failure.findViewById<View>(R.id.btn_link_card_status_action).performClick()
        waitFor(host) { it is AddDebitOrCreditCardFragment }
    }
}
