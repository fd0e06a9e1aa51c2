package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.Cart

/**
 * From the active orders tab and the tracker to the ongoing order screen of [cart] (its view model reads
 * "online_tx_number"; the screen hands "is_multiple_order" back to the tracker).
 */
data class CartDestination @JvmOverloads constructor(val cart: Cart, val isMultipleOrder: Boolean = false) : NavDirections {
    override val actionId: Int get() = R.id.transactionCompleteFragment
    override val arguments: Bundle get() = bundleOf("cart" to cart, "online_tx_number" to cart.onlineTxNo, "is_multiple_order" to isMultipleOrder)
}
