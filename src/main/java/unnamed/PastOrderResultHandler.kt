package unnamed

import android.widget.Toast
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail
import ph.ixrabex.shakeysapp.presentation.myorders.PastOrderFragment

/**
 * The past-order screen's observers, by kind: 0-2 the cart dialogs' results (a created cart or
 * an accepted add-to-cart shows the snackbar and opens the cart), 3 the order's detail, 4 the
 * main order of a send-to-others order, 5 all its recipients' orders, 6 the loading state, 7 the
 * re-order's outcome (added to the open cart, or without one the items on to the order mode).
 */
class PastOrderResultHandler(private val fragment: PastOrderFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> if (value == true) {
                // Cleared in this screen's own entry (as the product detail does), so the way back from the cart doesn't open it again.
                FragmentNavUtils.setCurrentResult(fragment, if (kind == 0) "success_cart_created" else "success_primary_action_add_to_cart", false)
                fragment.showSnackbar()
            }
            2 -> if (value == true) FragmentNavUtils.setResult(fragment, "success_secondary_action_add_to_cart", false)
            // A delivery order's rows are those of a send-to-others order with one recipient: its address, items and totals.
            3 -> (value as? PastOrderDetail)?.let {
                fragment.bindPastOrderDetail(it)
                fragment.cartItemAdapter.submitPastOrderSasList(listOf(it))
            }
            4 -> (value as? PastOrderDetail)?.let {
                fragment.bindPastOrderDetail(it)
                fragment.cartItemAdapter.submitDeliveryList(it.orderItem)
            }
            5 -> (value as? List<*>)?.let { details ->
                fragment.cartItemAdapter.submitPastOrderSasList(details)
            }
            6 -> if (value is EmptyState3) {
                fragment.binding.shimmerLoading.startShimmer()
            } else {
                fragment.showContent()
                if (value is EmptyError) Toast.makeText(fragment.requireContext(), value.throwable.message ?: "", Toast.LENGTH_SHORT).show()
            }
            else -> when (value) {
                is EmptyState3 -> fragment.loadingDialog().show()
                // Each outcome is handled once, so that the view made again on the way back does not go on again.
                CloseEvent -> {
                    fragment.loadingDialog().dismiss()
                    fragment.getViewModel().mutableEvents.value = null
                    fragment.showSnackbar()
                }
                // Without a cart the items go on to the order mode, whose new cart comes back as success_cart_created (kind 0).
                is SuccessState<*> -> {
                    fragment.loadingDialog().dismiss()
                    fragment.getViewModel().mutableEvents.value = null
                    FragmentNavUtils.navController(fragment).navigate(ReOrderToOrderModeDirections((value.data as Collection<*>).map { it as CartItemRequest }.toTypedArray()))
                }
                is EmptyError -> {
                    fragment.loadingDialog().dismiss()
                    fragment.getViewModel().mutableEvents.value = null
                    Toast.makeText(fragment.requireContext(), value.throwable.message ?: "", Toast.LENGTH_SHORT).show()
                }
                else -> fragment.loadingDialog().dismiss()
            }
        }
    }
}
