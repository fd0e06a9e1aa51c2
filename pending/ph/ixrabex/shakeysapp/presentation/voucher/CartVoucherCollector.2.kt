/*
 * Passes voucher-list results on to a LiveData scope; on success it first marks vouchers whose
 * coupon code is already on the cart and moves them to the front.
 */
package ph.ixrabex.shakeysapp.presentation.voucher

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import unnamed.ActiveVoucherTabViewModel
import unnamed.Resource

class CartVoucherCollector(
    private val viewModel: ActiveVoucherTabViewModel,
    private val emitTarget: LiveDataScope<Resource<List<VoucherDetails>>>
) : FlowCollector<Resource<List<VoucherDetails>>> {
    override suspend fun emit(value: Resource<List<VoucherDetails>>) {
        if (value is Resource.SuccessState) {
            // A null cart or voucher list skips this block, and cart vouchers with a null code are
            // dropped before matching.
            viewModel.getCartUseCase.getCart()?.cartVouchers?.mapNotNull { it.voucherCode }?.let { cartCodes: List<String> ->
                value.data.map { voucher: VoucherDetails ->
                    voucher.isSelectedVoucher = cartCodes.contains(voucher.couponCode)
                    // The same objects are flagged in place; sorting on the flag puts true first
                    // and keeps order otherwise, so [A,B,C] with only C on the cart becomes
                    // [C,A,B].
                    voucher
                }.sortedByDescending { it.isSelectedVoucher }
            }?.let {
                emitTarget.emit(Resource.SuccessState(it))
                // Returning here stops the unflagged value from being emitted as well.
                return
            }
        }
        emitTarget.emit(value)
    }
}
