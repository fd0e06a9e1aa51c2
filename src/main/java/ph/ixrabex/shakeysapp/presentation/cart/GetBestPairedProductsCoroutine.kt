/*
 * Pushes each best paired products emission into bestPairedProductsLiveData; nothing runs when the
 * use case is null.
 */
package ph.ixrabex.shakeysapp.presentation.cart

internal class GetBestPairedProductsCoroutine(
   private val viewModel: CartViewModel,
) {
   suspend operator fun invoke() {
      viewModel
         .bestPairedProductsUseCase
         ?.getBestPairedProducts()
         ?.collect { viewModel.bestPairedProductsLiveData.value = it }
   }
}
