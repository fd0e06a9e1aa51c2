package unnamed

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.inappbrowser.InAppBrowserFragment

// Helpers the in-app payment browser (InAppBrowserFragment) calls.

/** The page's loading progress on the browser's progress bar. */
class InAppWebChromeClient(private val fragment: InAppBrowserFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        fragment.binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }
}

/** The gateway's return to the app after an online payment: the payment's status screen. */
class ActionGlobalPaymentTracking(private val onlineTxNumber: String) : NavDirections {
    override val actionId: Int get() = R.id.main_graph_payment_status
    override val arguments: Bundle get() = Bundle().apply { putString("online_tx_number", onlineTxNumber) }
}

/** The gateway's return after a card verification ("success" or "failed"): the card link status screen, in the browser's place. */
class ActionGlobalPaymayaCard(private val status: String) : NavDirections {
    override val actionId: Int get() = R.id.action_global_paymaya_card
    override val arguments: Bundle get() = Bundle().apply { putString("status", status) }
}
