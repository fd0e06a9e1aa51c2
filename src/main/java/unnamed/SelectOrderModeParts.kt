package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest

// The select-order-mode screen's directions that SelectOrderModeHandler and SelectOrderModeItemClick name.

/** "to_add_new_location": a new delivery address. */
class AddLocationAction : NavDirections {
    override val actionId: Int get() = R.id.action_selectOrderModeFragment_to_addNewLocationFragment
    override val arguments: Bundle get() = Bundle()
}

/** "to_add_new_recipients": a new recipient. */
class AddRecipientAction : NavDirections {
    override val actionId: Int get() = R.id.action_selectOrderModeFragment_to_addNewRecipientFragment
    override val arguments: Bundle get() = Bundle()
}

/** Send to others: the saved recipients, with the item request(s) and whether one recipient gets the order. */
data class SelectOrderModeToSendShakeys(
    val cartItemRequest: CartItemRequest?,
    val cartItemRequests: Array<CartItemRequest>?,
    val isSingleSas: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.action_selectOrderModeFragment_to_savedRecipientsDeliveryFragment
    override val arguments: Bundle
        get() = bundleOf("cart_item_request" to cartItemRequest, "cart_item_requests" to cartItemRequests, "is_single_sas" to isSingleSas)
}
