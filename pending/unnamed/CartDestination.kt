package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.Cart

/** From the active orders tab to the ongoing order screen of [cart] (its view model reads "online_tx_number"). */
data class CartDestination(val cart: Cart) : NavDirections {
    override val actionId: Int get() = R.id.ongoingOrderFragment
    override val arguments: Bundle get() = bundleOf("cart" to cart, "online_tx_number" to cart.onlineTxNo)
}
