package ph.ixrabex.shakeysapp.presentation.cart

internal class RefreshVouchersIfNeededCoroutine(
   private val viewModel: CartViewModel,
) {
   /**
    * No condition is checked here; refreshVouchers is always called.
    */
   suspend operator fun invoke() {
      viewModel.errorMapper.voucherAnalytics.refreshVouchers()
   }
}
