/*
 * Applies a voucher flow's states to one of two view models chosen by mode. Mode 0 casts to
 * AddVoucherDialogViewModel and posts every state to voucherCode. Any other mode casts to
 * VoucherDetailsViewModel and runs a cart state through checks before it validates or removes a
 * voucher. If the view model does not match the mode, the first emission fails with
 * ClassCastException.
 */
package ph.ixrabex.shakeysapp.presentation.voucher

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.voucher.AddVoucherResult
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.DiscountConflictState
import unnamed.EventWrapper
import unnamed.Resource
import unnamed.EmptyState3
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.SuccessState

/**
 * Collector for voucher action state flows. AddVoucherDialogViewModel passes mode 0.
 * Type 0 handles the add voucher result of [AddVoucherDialogViewModel];
 * any other type handles the cart state of [VoucherDetailsViewModel].
 */
class VoucherActionCollector(
    private val viewModel: BaseViewModel,
    private val mode: Int
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (mode) {
            0 -> {
                val delegate = viewModel as AddVoucherDialogViewModel
                // The refresh runs before the result is posted. A success whose data is not an
                // AddVoucherResult fails on this cast.
                if (value is SuccessState && (value.data as AddVoucherResult).isTagged) {
                    delegate.taggedVoucherUseCase.repository.refresh()
                }
                delegate.voucherCode.value = EventWrapper(value)
            }

            else -> with(viewModel as VoucherDetailsViewModel) {
                // Loading and empty states are matched with ==, and each returns after its own
                // update.
                if (value == LoadingState) {
                    _voucherDetailsMutable.value = EventWrapper(LoadingState)
                    return
                }
                if (value == EmptyState3) {
                    // This throws if no voucher details were set before an empty-cart state
                    // arrives.
                    val details = voucherDetailsEvent.value!!
                    validateVoucherForEmptyCart(details)
                    return
                }
                // Any state that is neither a success nor an ErrorState is dropped without an
                // update.
                if (value !is SuccessState) {
                    if (value is ErrorState) {
                        _voucherDetailsMutable.value = EventWrapper(value)
                    }
                    return
                }

                val cart = value.data as Cart
                // Vouchers cannot be combined with senior citizen or PWD discounts
                if (cart.hasSeniorCitizenDiscount() || cart.hasPwdDiscount()) {
                    // Both events are posted so that the details stream and a separate conflict
                    // stream each see the conflict.
                    _voucherDetailsMutable.value = EventWrapper(DiscountConflictState)
                    _discountConflict.value = EventWrapper(Unit)
                    return
                }

                val details = voucherDetailsEvent.value
                // A voucher that is already selected goes to removal instead of being validated
                // again.
                if (details != null && details.isSelectedVoucher) {
                    _removeVoucherState.value = EventWrapper(LoadingState)
                    removeCartVoucher(cart)
                    return
                }

                // When there are no details, -1 is passed as promoTypeId, both here and below.
                val cartItems = getCartItems(cart, voucherDetailsEvent.value?.promoTypeId ?: -1)
                if (cartItems.isEmpty()) {
                    _voucherDetailsMutable.value = EventWrapper(ErrorState(Throwable("Cart is empty")))
                } else {
                    val couponCode = voucherDetailsEvent.value?.couponCode ?: ""
                    val promoTypeId = voucherDetailsEvent.value?.promoTypeId ?: -1
                    validatePromoAndGetRewards(couponCode, cart, cartItems, promoTypeId)
                }
            }
        }
    }
}
