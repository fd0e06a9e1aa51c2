/*
 * Collects the cart flow from cartUseCase into a CartStateCollector for the view model.
 */
package ph.ixrabex.shakeysapp.presentation.cart

internal class GetCartCoroutine(
   private val viewModel: CartViewModel
) {

   suspend operator fun invoke() {
      viewModel
         .cartUseCase
         .getCartFlow()
         .collect(CartStateCollector(viewModel))
   }
}
