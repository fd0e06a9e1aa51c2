package ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import unnamed.CommonUtils

// The payment status screen's pieces (its binding, the completion task, the status observer,
// the countdown, the back button), as the fragment calls them.

/** The views of layout/fragment_payment_status.xml: the loading, pending and action sections. */
class PaymentStatusBinding(val root: CoordinatorLayout) {
    class LoadingSection(val loadingContent: View, val loadingAnimation: LottieAnimationView)
    class PendingSection(val pendingContent: View, val messageText: TextView)
    class ActionSection(val actionContent: View, val messageText: TextView, val actionButton: Button)

    val loadingSection = LoadingSection(root.findViewById(R.id.payment_loading_content), root.findViewById(R.id.payment_loading_animation))
    val pendingView = PendingSection(root.findViewById(R.id.payment_pending_content), root.findViewById(R.id.payment_pending_message))
    /** The countdown's line under the pending message. */
    val countdownText: TextView = root.findViewById(R.id.payment_countdown)
    val actionSection = ActionSection(root.findViewById(R.id.payment_action_content), root.findViewById(R.id.payment_action_message), root.findViewById(R.id.payment_action_button))

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
            PaymentStatusBinding(inflater.inflate(R.layout.fragment_payment_status, container, false) as CoordinatorLayout)
    }
}

/** Run a second after the views are set up: reads the payment's status, then shows the pending view. */
class PaymentStatusCompletionTask(private val fragment: PaymentStatusFragment) : Runnable {
    override fun run() {
        fragment.checkPaymentStatus()
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.showCompletedView() }
    }
}

/** Reads the payment's status from the backend; the status observer acts on it. */
fun PaymentStatusFragment.checkPaymentStatus() {
    viewModel.viewModelScope.launch { runCatching { viewModel.checkPaymentStatus() } }
}

/** A received payment opens the order; a failed one shows the action section; "pending" waits. */
class PaymentStatusObserver(private val fragment: PaymentStatusFragment) : Observer<String> {
    override fun onChanged(value: String) {
        val binding = fragment.binding
        when (value) {
            "pending" -> Unit
            "success" -> {
                fragment.countdownTimer.cancel()
                fragment.findNavController().navigate(R.id.transactionCompleteFragment, bundleOf("online_tx_number" to fragment.viewModel.onlineTxNumber))
            }
            else -> {
                fragment.countdownTimer.cancel()
                binding.loadingSection.loadingContent.visibility = View.GONE
                binding.pendingView.pendingContent.visibility = View.GONE
                binding.actionSection.actionContent.visibility = View.VISIBLE
            }
        }
    }
}

/** CountdownTimer's payment-status case, its lines copied: the seconds left until the status is read again. */
class PaymentStatusCountDown(private val target: PaymentStatusFragment, private val kind: Int) : CountDownTimer(60000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds, shown bold. For example, 4,999 ms shows "4 seconds.".
        val string3 = target.getString(R.string.payment_status_restart, CommonUtils.bold((millisUntilFinished / 1000).toString() + " seconds."))
        target.binding.countdownText.text = CommonUtils.htmlToSpanned(string3)
    }

    override fun onFinish() {
        target.checkPaymentStatus()
        start()
    }
}

/** ViewClickDispatcher's case 10, its lines copied: the action button goes back. */
class PaymentStatusBackClick(private val target: PaymentStatusFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val navController = NavHostFragment.findNavController(target)
        navController.popBackStack()
    }
}
