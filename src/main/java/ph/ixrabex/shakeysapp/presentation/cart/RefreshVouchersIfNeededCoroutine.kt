package ph.ixrabex.shakeysapp.presentation.cart

internal class RefreshVouchersIfNeededCoroutine(
   private val viewModel: CartViewModel,
) {
   /**
    * No condition is checked here; the voucher list is always fetched again (which re-caches it).
    */
   suspend operator fun invoke() {
      viewModel.voucherListUseCase.getVoucherList().collect { }
   }
}
