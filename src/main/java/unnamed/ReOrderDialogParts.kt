package unnamed

import android.widget.Toast
import androidx.navigation.NavDirections
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.myorders.ReOrderDialogFragment

// The re-order dialog's pieces, as the dialog calls them.

/** After items are re-ordered: to the cart. */
class ReOrderSuccessAction : NavDirections {
    override val actionId: Int get() = R.id.action_main_graph_checkout
    override val arguments get() = android.os.Bundle()
}

val ReOrderDialogFragment.glide: RequestManager get() = Glide.with(this)

/**
 * A re-order's result, as ReOrderStateObserver case 1 takes it: items added to the open cart
 * (CloseEvent) are marked and announced; without a cart the items (requests) go on to the order mode, which
 * makes a cart with them; an error's reorder_* key is told in its text (B1T1 in the error dialog). No item left
 * to add (EmptyError) is told in a toast.
 */
fun ReOrderDialogFragment.onReOrderResult(state: ResultState<*>) {
    if (state == LoadingState) loadingDialog.show() else loadingDialog.dismiss()
    when (state) {
        CloseEvent -> showReOrderedSnackbar()
        is SuccessState<*> -> navigate(ReOrderToOrderModeDirections((state.data as Collection<*>).map { it as CartItemRequest }.toTypedArray()))
        is ErrorState -> when (state.error.message) {
            "reorder_b1t1_exceed_error" -> navigate(ProductDetailToErrorB1t1DialogAction(getString(2132083218), getString(2132083217), getString(2132083668), null))
            "reorder_product_not_available_error" -> Toast.makeText(requireContext(), getString(2132083997), Toast.LENGTH_SHORT).show()
            "reorder_product_vouchers_error" -> Toast.makeText(requireContext(), getString(2132083998), Toast.LENGTH_SHORT).show()
            "reorder_supercard_exclusives_error" -> Toast.makeText(requireContext(), getString(2132083999), Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(requireContext(), state.error.message, Toast.LENGTH_SHORT).show()
        }
        is EmptyError -> Toast.makeText(requireContext(), getString(R.string.re_order_not_available), Toast.LENGTH_SHORT).show()
        else -> {}
    }
}
