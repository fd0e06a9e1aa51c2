package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderFragment

// Small helpers the ongoing-order screen calls.

/** Keeps the app bar below the status bar: its top padding becomes the status bar's inset. */
fun applyInsets(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
}

/** The scroll content's bottom padding becomes [base] plus the navigation bar's inset. */
fun setBottomPadding(view: View, base: Int) = view.applyBottomInsetPadding(base)

/**
 * While a bulk order waits for its final delivery time, its tracking status is fetched again
 * (without the loading state) every 30 seconds, until the screen stops it
 * (stopBulkOrderProcessing) or a status without the bulk warning is bound.
 */
class BulkOrderProcessingRunnable(private val fragment: OngoingOrderFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isBulkOrderProcessing) return
        fragment.viewModel.refreshTrackingStatus(showLoading = false)
        fragment.bulkOrderProcessingStatusHandler.postDelayed(this, 30_000L)
    }
}

/** The ongoing order's rider map, for [cart] (its view model reads "order"). */
data class OrderDestination(val cart: Cart) : NavDirections {
    override val actionId: Int get() = R.id.trackerLocationFragment
    override val arguments: Bundle get() = bundleOf("order" to cart)
}

/** The recipients of a send-to-others order [cart] (its view model reads "order"). */
data class RecipientsDirections(val cart: Cart) : NavDirections {
    override val actionId: Int get() = R.id.recipientsDialogFragment
    override val arguments: Bundle get() = bundleOf("order" to cart)
}

/** Help for a late order: the contact-us screen. */
class HelpDestination : NavDirections {
    override val actionId: Int get() = R.id.contactUsFragment
    override val arguments: Bundle get() = Bundle()
}

/** The event voucher dialog with the voucher's [title] and [description]. */
data class EventVoucherDirections(val title: String?, val description: String?) : NavDirections {
    override val actionId: Int get() = R.id.eventVoucherDialogFragment
    override val arguments: Bundle get() = bundleOf("event_voucher_title" to title, "event_voucher_description" to description)
}

/**
 * The order-status dialog (a cancelled order): the error dialog with the two result keys the
 * ongoing-order screen listens to, "error_go_back_key" (primary) and "error_order_again_key".
 */
data class StatusDialogDirections(val title: String, val description: String, val primaryActionTitle: String, val secondaryActionTitle: String) : NavDirections {
    override val actionId: Int get() = R.id.errorDialogFragment
    override val arguments: Bundle get() = bundleOf(
        "error_title" to title, "error_description" to description,
        "error_primary_action_title" to primaryActionTitle, "error_secondary_action_title" to secondaryActionTitle,
        "error_primary_action_key" to "error_go_back_key", "error_secondary_action_key" to "error_order_again_key",
    )
}

/** A runtime permission as [PermissionRequests] hands it to its callback. */
open class PermissionState(private val granted: Boolean, @JvmField val requester: Requester) {
    fun isGranted(): Boolean = granted

    fun interface Requester { fun request() }
}

/** What a refused request hands to the onDenied handler. */
class RequestState(private val permanentlyDenied: Boolean, private val rationale: Boolean, private val again: () -> Unit) {
    fun isPermanentlyDenied(): Boolean = permanentlyDenied
    fun shouldShowRationale(): Boolean = rationale
    fun requestAgain() = again()
}

/**
 * Runtime permissions asked from a screen: once the chain is built (on the next main-looper turn),
 * [onResult] gets the permission's state; one the user refused before (the system asks for a
 * rationale) goes to the [onDenied] handler instead. The system prompt answers to the activity.
 */
class PermissionRequests private constructor(private val fragment: Fragment, private val permissions: Array<String>) {
    private var denied: FragmentAction? = null

    fun onDenied(handler: FragmentAction): PermissionRequests = apply { denied = handler }

    private fun ask() = fragment.requestPermissions(permissions, 0)

    companion object {
        @JvmStatic
        fun request(fragment: Fragment, permissions: Array<String>, onResult: (PermissionState) -> Any?): PermissionRequests {
            val request = PermissionRequests(fragment, permissions)
            Handler(Looper.getMainLooper()).post {
                val granted = permissions.all { ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED }
                val rationale = permissions.any { fragment.shouldShowRequestPermissionRationale(it) }
                val handler = request.denied
                if (!granted && rationale && handler != null) handler.invoke(RequestState(false, true) { request.ask() })
                else onResult(PermissionState(granted) { request.ask() })
            }
            return request
        }
    }
}

/** Calls the rider: BranchingFunction's case 18, its lines copied. */
class RiderCallAction(private val first: Fragment, private val second: String) : (PermissionState) -> Any? {
    override fun invoke(p0: PermissionState): Any? {
                val fragment = first
                val phoneNumber = second as String
                val permission = p0 as PermissionState
                // A direct call is only started once the permission is granted. Otherwise the
                // permission is requested, and no call is made on this invocation.
                if (permission.isGranted()) {
                    val context: Context = fragment.requireContext()
                    // The number is appended to "tel:" unchanged.
                    context.startActivity(Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneNumber)))
                } else {
                    permission.requester.request()
                }
                return Unit
    }
}

object OngoingOrderSharedState {
    /** Tracking pushes for the rider map (the map leaves once its order arrives). */
    @JvmField val trackingPush = MutableLiveData<Any?>()
}

/** The order's total as a number: Java sees Cart's totalPrice getter and its formatted getTotalPrice() under one name. */
fun totalPriceOf(cart: Cart): Double? = cart.totalPrice
