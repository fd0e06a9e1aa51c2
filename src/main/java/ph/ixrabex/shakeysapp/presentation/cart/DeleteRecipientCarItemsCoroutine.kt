/*
 * Deletes a send recipient's cart items through cartDeletionUseCase, then reloads the cart and
 * closes deleteCartItemEvent.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient

import unnamed.CloseEvent
import unnamed.emitUx

internal class DeleteRecipientCarItemsCoroutine (
   private val itemLimit: Int,
   private val recipient: SendRecipient,
   private val viewModel: CartViewModel,
) {

   suspend operator fun invoke() {

      // An itemLimit of one or less deletes the whole cart of the first item, and skips deletion
      // if that item or its cart is missing.
      if (itemLimit <= 1) {
         recipient.cartItems?.firstOrNull()?.cart?.toInt()
            ?.let { viewModel.cartDeletionUseCase.deleteCart(it) }

      } else {

         val cartId = recipient.cartItems?.firstOrNull()?.cart?.toInt()

         viewModel
            .cartDeletionUseCase
            .deleteRecipientCartItems(
               cartId ?: -1,
               recipient.recipientId
            )

      }

      viewModel.getCart()
      emitUx(CloseEvent, viewModel.deleteCartItemEvent)
   }
}
