/*
 * Turns a cart item's domain option tree into nested remote request objects and sends a quantity
 * update for one cart item. The options are mapped four levels deep: option, option values,
 * sub-options, then sub-option values, and each level keeps only its id and its child list. The
 * converted options go into one request with the quantity and product id. That request is passed
 * with the cart and cart item ids to the remote API, and nothing is returned.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOption
import unnamed.CartItemRemoteRequest
import unnamed.CartOptionRemoteRequest
import unnamed.CartOptionValueRemoteRequest
import unnamed.CartSubOptionRemoteRequest
import unnamed.CartSubOptionValueRemoteRequest

/**
 *@desc This file contains the extension function of CartRepository relating to calling the update
 * cart item endpoint
 */

suspend fun CartRepository.updateCartItemQuantity(
    cartId: Int,
    productId: Int,
    options: List<CartItemOption>?,
    quantity: Int,
    cartItemId: Int,
) {

    // A null options list stays null instead of becoming empty, so the request then carries null
    // options; each nested null list below is likewise kept as null.
    val itemOptions: ArrayList<CartOptionRemoteRequest>? = options?.map { option ->
        val optionId = option.optionId
        // Each option value keeps only its id and its converted sub-options; any other fields on
        // the domain value are dropped.
        val optionValues = option.optionValues?.map { optionValue ->
            val optionValueId = optionValue.optionValueId
            // Sub-options use the same optionId and optionValues fields as top-level options, one
            // level further down.
            val suboptions = optionValue.suboptions?.map { subOption ->
                val subOptionId2 = subOption.optionId
                val optionSubValues = subOption.optionValues?.map { optionSubValue ->
                    val optionSubValueId2 = optionSubValue.optionValueId
                    // At the deepest level, each sub-option value becomes a request that holds
                    // only its id.
                    CartSubOptionValueRemoteRequest(
                        optionSubValueId2,
                    )
                }
                CartSubOptionRemoteRequest(
                    subOptionId2,
                    optionSubValues
                )
            }
            // These arguments are positional and put sub-options before the id, unlike the option
            // request below, so any reordering must match the constructor.
            CartOptionValueRemoteRequest(
                suboptions,
                optionValueId,
            )
        }
        CartOptionRemoteRequest(
            optionId,
            optionValues,
        )
    } as ArrayList<CartOptionRemoteRequest>?

    val cartItemUpdateRemoteRequest = CartItemRemoteRequest(
        quantity = quantity,
        productId = productId,
        options = itemOptions
    )

    // The API result is not returned, and nothing is caught here, so any exception from the call
    // reaches the caller.
    remoteSource.api.updateCartItem(
        cartId = cartId,
        cartItemId = cartItemId,
        cartItem = cartItemUpdateRemoteRequest
    )

}
