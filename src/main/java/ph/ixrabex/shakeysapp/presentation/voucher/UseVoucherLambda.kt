package ph.ixrabex.shakeysapp.presentation.voucher

import kotlinx.coroutines.flow.map
import unnamed.EmptyState3
import unnamed.SuccessState

/**
 * Coroutine body for useVoucher. It gets the cart flow and collects it with a
 * VoucherActionCollector, so every cart emission reaches that collector.
 */
internal suspend fun VoucherDetailsViewModel.useVoucherBody() {
    val cartUseCase = cartUseCase
    // The cart flow gives a missing cart as a success holding null; the collector reads that as
    // the empty state.
    val nextTransform = cartUseCase.getCartFlow().map { if (it is SuccessState && it.data == null) EmptyState3 else it }
    val collector = VoucherActionCollector(this, 1)
    nextTransform.collect(collector)
}
