/*
 * Collects the voucher list flow into a CartBoundCollector built with this cart and view model.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.Cart

import unnamed.CartBoundCollector

internal class GetAvailableVouchersCoroutine(
   private val viewModel: CartViewModel,
   private val cart: Cart,
) {
   suspend operator fun invoke() {
      viewModel
         .voucherListUseCase
         .getVoucherList()
         .collect(CartBoundCollector(cart, viewModel))
   }
}
