/*
 * Saves the cart-wide special instruction through cartRouter. It then mirrors the trimmed text
 * onto the cart in cartState and posts that cart to productInstructionEvents.
 */
package ph.ixrabex.shakeysapp.presentation.cart.specialinstructions

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.CartDetailViewModel
import unnamed.EventWrapper

internal suspend fun updateCartSpecialInstruction(
  viewModel: CartDetailViewModel,
  specialInstruction: String
) {
  // The !! throws NullPointerException if cartState holds no cart.
  val cart: Cart = viewModel.cartState.value?.content!!
  val id: Int = cart.id
  // The input is trimmed, so "  no onions " is sent as "no onions".
  viewModel.cartRouter.updateSpecialInstructions(id, specialInstruction.trim())
  cart.specialInstruction = specialInstruction.trim()
  viewModel.productInstructionEvents.value = unnamed.PaymentStateUserUnlinked(cart)
}
