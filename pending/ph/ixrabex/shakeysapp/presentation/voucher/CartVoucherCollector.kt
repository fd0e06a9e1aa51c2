package ph.ixrabex.shakeysapp.presentation.voucher

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives each voucher list from the use case flow. emitTarget is the scope that feeds voucher.
 */
class CartVoucherCollector(
    private val viewModel: ActiveVoucherTabViewModel,
    private val emitTarget: LiveDataScope<List<Voucher>>
) : FlowCollector<List<Voucher>> {

    override suspend fun emit(value: List<Voucher>) {

    }
}
