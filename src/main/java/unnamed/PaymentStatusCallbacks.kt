package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus.PaymentStatusFragment
import ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus.checkPaymentStatus

/** A back press that the screen keeps (kind 2: the payment status screen waits for the payment). */
class BackPressCallback(enabled: Boolean, private val kind: Int) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {}
}

/**
 * The payment status screen's callbacks: 0 the countdown and 1 the retry count (read, nothing shown),
 * 2 the error prompt's "go to tracker", 3 its "go to checkout", 4 "click here" reads the status now.
 */
class PaymentStatusCallback(private val fragment: PaymentStatusFragment, private val kind: Int) : Observer<Any?>, () -> Unit {
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> if (value == true) fragment.findNavController().navigate(R.id.transactionCompleteFragment, bundleOf("online_tx_number" to fragment.viewModel.onlineTxNumber))
            3 -> if (value == true) fragment.findNavController().navigate(R.id.action_main_graph_checkout)
        }
    }

    override fun invoke() {
        if (kind == 4) fragment.checkPaymentStatus()
    }
}

/** The results other screens put for this one under [key]. */
fun Fragment.observeAction(key: String): MutableLiveData<Any?>? = FragmentNavUtils.getNavigationResult(this, key)

/** Shows [text] with each of [links] in [color], tapping one runs [onClick]. */
fun TextView.setClickableText(text: String, links: List<String>, color: Int, onClick: () -> Unit) {
    val spannable = SpannableString(text)
    for (link in links) {
        val start = text.indexOf(link).takeIf { it >= 0 } ?: continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(color), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

/** Pads the app bar clear of the status bar. */
fun View.setupAppBar() = setupAppBar(this)
