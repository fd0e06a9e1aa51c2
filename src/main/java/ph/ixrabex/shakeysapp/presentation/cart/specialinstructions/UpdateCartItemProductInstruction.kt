/*
 * Saves an edited product instruction for the item in cartItemState through cartRouter. It then
 * copies the trimmed text onto the in-memory item and posts that item to toastEvents.
 */
package ph.ixrabex.shakeysapp.presentation.cart.specialinstructions

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CartDetailViewModel
import unnamed.EventWrapper

internal suspend fun updateCartItemProductInstruction(
  viewModel: CartDetailViewModel,
  productInstruction: String
) {
  // The !! throws NullPointerException if cartItemState holds no item.
  val cartItem: CartItem = viewModel.cartItemState.value?.content!!
  // A null cart falls back to -1, which is then sent as the cart id.
  val cartId: Int = cartItem.cart ?: -1
  val productId: Int = cartItem.id
  viewModel.cartRouter.updateCartItemInstructions(
    cartId, productId, productInstruction.trim())
  // This runs only after the router call returns, so a failed call leaves the local item
  // unchanged.
  cartItem.productInstruction = productInstruction.trim()
  viewModel.toastEvents.value = unnamed.PaymentStateUserUnlinked(cartItem)
}
