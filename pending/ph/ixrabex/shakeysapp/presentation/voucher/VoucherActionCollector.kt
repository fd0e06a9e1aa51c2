package ph.ixrabex.shakeysapp.presentation.voucher

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the add-voucher flow for owner. AddVoucherDialogViewModel passes mode 0.
 */
class VoucherActionCollector(
    private val owner: AddVoucherDialogViewModel,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

    }
}
