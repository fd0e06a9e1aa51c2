package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient

import unnamed.CloseEvent
import unnamed.emitUx
import unnamed.firstItem

internal class DeleteRecipientCarItemsCoroutine (
   private val itemLimit: Int,
   private val recipient: SendRecipient,
   private val viewModel: CartViewModel,
) {

   suspend operator fun invoke() {

      // With one item or fewer the whole cart is deleted; if there is no first item or cart id,
      // nothing is deleted.
      if (itemLimit <= 1) {
         recipient.cartItems?.firstItem()?.cart?.toInt()
            ?.let { viewModel.deleteCartUseCase.deleteCart(it) }

      } else {

         val cartId = recipient.cartItems?.firstItem()?.cart?.toInt()

         // Passes -1 when no cart id is found.
         viewModel
            .sessionStore
            .repository
            .deleteRecipientItems(
               cartId ?: -1,
               recipient.recipientId
            )

      }

      viewModel.getCart()
      emitUx(CloseEvent, viewModel.deleteCartItemEvent)
   }
}
