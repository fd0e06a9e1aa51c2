package unnamed

import android.widget.Toast
import androidx.navigation.NavDirections
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.myorders.ReOrderDialogFragment

// The re-order dialog's pieces that the first commit names but lost, written from the dialog's calls.

/** The results the add-to-cart prompt hands back (primary: replace the cart; secondary: keep it). */
typealias BundleState2 = Boolean
typealias SpecialOfferAndRewardsState3 = Boolean

/** After items are re-ordered: to the cart. */
class ReOrderSuccessAction : NavDirections {
    override val actionId: Int get() = R.id.action_main_graph_checkout
    override val arguments get() = android.os.Bundle()
}

val ReOrderDialogFragment.glide: RequestManager get() = Glide.with(this)

/** A re-order's result: the added items are marked and announced; none added, or a failure, is told in a toast. */
fun ReOrderDialogFragment.onReOrderResult(state: ResultState<*>) {
    if (state is SuccessState<*>) {
        showReOrderedSnackbar()
    } else {
        val message = (state as? ErrorState)?.error?.message ?: (state as? EmptyError)?.throwable?.message
        Toast.makeText(requireContext(), message.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.re_order_not_available), Toast.LENGTH_SHORT).show()
    }
}
