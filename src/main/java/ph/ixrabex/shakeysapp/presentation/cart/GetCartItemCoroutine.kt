/*
 * Loads the cart's items and passes each emission, cast to Resource, to a new CartItemCollector.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import unnamed.Resource

import ph.ixrabex.shakeysapp.domain.model.cart.Cart

internal class GetCartItemCoroutine(
   private val deliveryMode: String?,
   private val viewModel: CartViewModel,
   private val cart: Cart,
) {

   suspend operator fun invoke() {
      // A null mode takes the getCartItems path with 1; only "send_shakeys" uses recipient items
      // with 0.
      if (deliveryMode != "send_shakeys") viewModel
         .productRepository
         .getCartItems(cart.id)
         .collect { CartItemCollector(viewModel, cart, 1).emit(it as Resource<*>) }
      else viewModel
         .productRepository
         .getRecipientsCartItems(cart.id)
         .collect { CartItemCollector(viewModel, cart, 0).emit(it as Resource<*>) }
   }
}
