package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward

// Navigation actions of the cart screen, with the arguments their destinations read.

/** The cart's card points row: the points screen, whose view model reads this cart and user. */
data class CheckoutAction(val cart: Cart, val user: User?) : NavDirections {
    override val actionId: Int get() = R.id.action_cartFragment_to_superCardPointsFragment
    override val arguments: Bundle get() = bundleOf("cart" to cart, "user" to user)
}

/** The delivery address's Change: the saved locations, for this cart. */
data class CartToSavedLocationsAction(val cart: Cart) : NavDirections {
    override val actionId: Int get() = R.id.savedLocationDeliveryFragment
    override val arguments: Bundle get() = bundleOf("cart" to cart)
}

/** The cart's details: its contact (special instructions have their own action, case 11). */
data class CartDetailsAction(val cart: Cart) : NavDirections {
    override val actionId: Int get() = R.id.action_cartFragment_to_changeContactInfoDialogFragment
    override val arguments: Bundle get() = bundleOf("cart" to cart)
}

/** A reward's product, to add it to the cart. */
data class ActionCartToRewardProduct(val productId: Int, val reward: Reward?, val sku: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_cartFragment_to_productDetailFragment
    override val arguments: Bundle get() = bundleOf("product_id" to productId, "reward" to reward, "sku" to sku)
}

/** A reward product's options, for the cart item it becomes. */
data class ActionCartToProductOptions(val cartItemRequest: CartItemRequest) : NavDirections {
    override val actionId: Int get() = R.id.action_cartFragment_to_productDetailFragment
    override val arguments: Bundle get() = bundleOf("product_id" to cartItemRequest.productId, "cart_item_request" to cartItemRequest)
}

/** The placed order's tracker. */
data class CartToOrderSummary(val cart: Cart) : NavDirections {
    override val actionId: Int get() = R.id.action_cartFragment_to_ongoingOrderFragment
    override val arguments: Bundle get() = bundleOf("cart" to cart)
}

/** The store's (or the pizzas') additional preparation time, to accept or not. */
data class StoreAdditionalTimeDialogArgs(
    val additionalTime: String?,
    val reason: String,
    val additionalTimeType: String,
    val isMultipleOrder: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.action_cartFragment_to_addTimeDialogFragment
    override val arguments: Bundle
        get() = bundleOf(
            "additional_time" to additionalTime, "reason" to reason,
            "additional_time_type" to additionalTimeType, "is_multiple_order" to isMultipleOrder,
        )
}

/** A message in the error dialog, with its action titles and no result keys. */
data class MessageDialogArgs(val title: String?, val message: String?, val primaryAction: String?, val secondaryAction: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_cartFragment_to_errorB1t1DialogFragment
    override val arguments: Bundle
        get() = bundleOf(
            "error_title" to title, "error_description" to message,
            "error_primary_action_title" to primaryAction, "error_secondary_action_title" to secondaryAction,
        )
}

/** The address is out of this store's reach; another store serves it. */
data class StoreNotServiceableArgs(val storeServiceable: StoreServiceable?) : NavDirections {
    override val actionId: Int get() = R.id.action_cartFragment_to_locationNotAvailableFragment
    override val arguments: Bundle get() = bundleOf("store_serviceable" to storeServiceable)
}

/** An information message in the error dialog, with one action. */
data class InfoDialogDirections(val title: String, val message: String?, val primaryAction: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_cartFragment_to_errorB1t1DialogFragment
    override val arguments: Bundle
        get() = bundleOf("error_title" to title, "error_description" to message, "error_primary_action_title" to primaryAction)
}
