/*
 * Builds the action from my orders to the cart. It puts the picked cart item in a new Bundle, as a
 * Serializable under "cart_item".
 */
package ph.ixrabex.shakeysapp.presentation.myorders

import android.os.Bundle
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R
import unnamed.CartItemBinding

/** The my-orders screen's navigation actions. */
object MyOrdersFragmentDirections {
    fun actionMyOrdersFragmentToCartFragment(cartItem: CartItemBinding): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_myOrdersFragment_to_cartFragment
        override val arguments: Bundle = Bundle().apply { putSerializable("cart_item", cartItem) }
    }
}
