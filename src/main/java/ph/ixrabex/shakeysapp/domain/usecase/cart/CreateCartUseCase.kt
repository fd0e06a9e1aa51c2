/*
 * Creates a cart on the server for the current user and fills it with the requested items. The
 * user comes from the cached profile, or from the network when the cache yields null. Their
 * details are copied into the request's guest details before the cart is created. A delivery cart
 * holding both a super card à la carte item and a welcome treat links the treat to the created
 * super card item. Any other cart sends all items to CartItemSubmitter in one batch, and either
 * way the new cart's id is returned.
 */
package ph.ixrabex.shakeysapp.domain.usecase.cart

import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.GuestDetails

class CreateCartUseCase (
    val cartRepository: CartRepository,
    val userRepository: UserRepository,
    cartItemHandler: CartItemSubmitter,
) {

    val cartItemHandler = cartItemHandler


    suspend fun createCart(cartRequest: CartGuestRequest, cartItems: ArrayList<CartItemRequest>) : Int {
        // first() takes only the current cached value and suspends until the flow emits once.
        var user = userRepository.getCacheUserProfile().first()
        if (user == null) {
            user = userRepository.getUserFromNetwork()
        }
        // This overwrites guestDetails on the caller's request object.
        cartRequest.guestDetails = (GuestDetails(
            contactNumber = user.mobile,
            birthdate = user.birthDate,
            email = user.email,
            firstName = user.firstName,
            lastname = user.lastName,
        ))
        val cart = cartRepository.createCart(cartRequest)

        // Special handling for super card and welcome treat
        val hasSuperCardAlaCarte = cartItems.any { it.isSuperCardAlaCarte == true }
        val hasWelcomeTreat = cartItems.any { it.isSuperCardWelcomeTreat == true }

        // All three conditions must hold; a non-delivery cart with both flags takes the plain
        // batch path, and the treat is not linked.
        if (cart.orderMode == "delivery" && hasSuperCardAlaCarte && hasWelcomeTreat) {
            return attachSuperCardItems(cart.id, cartItems)
        } else {
            cartItemHandler.addCartItems(cart.id, cartItems)
        }
        return cart.id
    }

    /**
     * If no item is flagged à la carte, nothing is added at all and the cart id is returned
     * unchanged.
     */
    suspend fun attachSuperCardItems(cartId: Int, cartItems: List<CartItemRequest>) : Int {
        val superCardAlaCarte = cartItems.firstOrNull { it.isSuperCardAlaCarte == true }
        if (superCardAlaCarte != null) {
            // This item is created through the repository directly because its response is needed
            // as the parent of the treat.
            val cartItemParent = cartItemHandler.cartRepository.createCartItemWithResponse(cartId, superCardAlaCarte)

            val superCardAlaCarteTreat = cartItems.firstOrNull { it.isSuperCardWelcomeTreat == true }
            if (superCardAlaCarteTreat != null) {
                // The parent is set before submission so the treat is sent already linked.
                superCardAlaCarteTreat.parentSuperCardCartItem = cartItemParent
                cartItemHandler.addCartItem(cartId, superCardAlaCarteTreat)
            }

            // Example: items [A à la carte, T treat, X, Y] give A created, T linked to A, then X
            // and Y batched; any further flagged items are filtered out here and never added.
            val freeCartItems = cartItems
                .asSequence()
                .filter { it.isSuperCardWelcomeTreat != true }
                .filter { it.isSuperCardAlaCarte != true }
                .toList()

            cartItemHandler.addCartItems(cartId, freeCartItems)

        }
        return cartId
    }
}
