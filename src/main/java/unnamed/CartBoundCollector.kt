package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import ph.ixrabex.shakeysapp.presentation.cart.CartViewModel

/**
 * Posts the user's vouchers to the cart's voucher list. On success the vouchers already on the
 * cart are marked selected and listed first, as the vouchers tab does (CartVoucherCollector);
 * any other state is posted unchanged.
 */
class CartBoundCollector(
    private val cart: Cart,
    private val viewModel: CartViewModel
) : FlowCollector<ResultState<List<VoucherDetails>>> {
    override suspend fun emit(value: ResultState<List<VoucherDetails>>) {
        if (value is SuccessState) {
            val cartCodes = cart.cartVouchers?.mapNotNull { it.voucherCode }.orEmpty()
            viewModel.availableVouchersLiveData.value = SuccessState(value.data.map { voucher ->
                voucher.isSelectedVoucher = cartCodes.contains(voucher.couponCode)
                voucher
            }.sortedByDescending { it.isSelectedVoucher })
            return
        }
        viewModel.availableVouchersLiveData.value = value
    }
}
