package unnamed

import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.domain.model.cart.Cart

// Pieces the recipients dialog calls.

/** Hands the recipients list the orders it shows: a list as it is, a single order as a one-row list. */
fun MultiViewAdapter.setList(orders: Any?) = setItems(orders as? List<*> ?: listOfNotNull(orders))

object RecipientsDialogFragmentDirections {
    /** A recipient's order opens in the ongoing-order screen. */
    fun actionRecipientsDialogFragmentToOrderDetails(order: Any?): NavDirections = CartDestination(order as Cart, true)
}
