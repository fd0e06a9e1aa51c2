/*
 * Turns the states of a voucher redemption flow into events on the view model's voucher LiveData.
 * A successful Reward with promo type 1 or 2 is added to the cart as a product voucher. Any other
 * promo type appends the coupon code to the cart's voucher codes, reloads the cart and closes the
 * voucher screen. Errors are reported on the same LiveData, and a plain ErrorState is replaced by
 * a fixed message instead of its own.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import unnamed.ApiErrorState
import unnamed.CloseState
import unnamed.EmptyError
import unnamed.ErrorState
import unnamed.ErrorEvents
import unnamed.EventWrapper
import unnamed.LoadingState
import unnamed.Resource
import unnamed.StateEvents
import unnamed.SuccessState

class VoucherRedeemCollector(
    private val viewModel: CartViewModel,
    private val voucherDetails: VoucherDetails,
    private val cart: Cart
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            LoadingState -> {
                StateEvents.sendLoading(LoadingState, viewModel.voucherLiveData)
            }

            is SuccessState -> {
                val rewardDetail = value.data as Reward
                if (rewardDetail.promoTypeId == 1 || rewardDetail.promoTypeId == 2) {
                    viewModel.addProductVoucherToCart(rewardDetail, voucherDetails.couponCode, rewardDetail.promoId ?: "")
                } else {
                    val cartId = cart.id
                    cart.cartVouchers
                    // Existing codes keep their order, nulls are dropped and the new code goes
                    // last: codes A and null plus coupon B give A, B.
                    viewModel.productRepository.updateCartVoucher(cartId, cart.cartVouchers.orEmpty().mapNotNull { it.voucherCode } + voucherDetails.couponCode)
                    viewModel.getCart()
                    StateEvents.sendClose(CloseState, viewModel.voucherLiveData)
                }
            }

            is ErrorState -> {
                ErrorEvents.sendError(
                    EmptyError(Throwable("Something Went Wrong. Please try Again.")),
                    viewModel.voucherLiveData
                )
            }

            is ApiErrorState -> {
                // The API error payload is wrapped as it is, without going through the event
                // helpers used by the other branches.
                viewModel.voucherLiveData.value = EventWrapper(ApiErrorState(value.data))
            }

            is EmptyError -> {
                ErrorEvents.sendError(EmptyError(value.throwable), viewModel.voucherLiveData)
            }

            else -> {
            }
        }
    }
}
