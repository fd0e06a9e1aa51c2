/*
 * Routes a voucher check made while the cart is empty. Each state of the validation flow is
 * handled in turn. Rewards of promo type 1 or 2, and type 3 with a non-empty item code, go to
 * addProductVoucherToCart with the coupon as the voucher id. Any other reward gets its promo id
 * and code set and is posted as a success. States that are not a success are written to
 * errorMutable unchanged.
 */
package ph.ixrabex.shakeysapp.presentation.voucher

import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import unnamed.EmptyError
import unnamed.EventWrapper
import unnamed.ResultState
import unnamed.StringAppender
import unnamed.SuccessState

/**
 * Coroutine body for validateVoucherForEmptyCart. It looks up the coupon for details.couponCode
 * and stops with an error if the result is "0". Otherwise it validates the pair and collects the
 * result flow (SuspendActionHandler kind 3).
 */
internal suspend fun VoucherDetailsViewModel.validateVoucherForEmptyCartBody(details: VoucherDetails) {
    val currentViewModel = this
    val voucherRepository = currentViewModel.voucherRepository
    val detailsCouponCode = details.couponCode
    val coupon: String? = voucherRepository.getCouponCode(detailsCouponCode)

    if (coupon == "0") {
        StringAppender.emitError(
            EmptyError(Throwable("Invalid voucher")),
            currentViewModel.errorMutable
        )
        return
    }

    val getVoucherDetailsUseCase = currentViewModel.getVoucherDetailsUseCase
    val validationFlow = getVoucherDetailsUseCase.validateCouponCode(
        detailsCouponCode,
        coupon
    )

    validationFlow.collect { state ->
        val receiver = currentViewModel
        val liveData = receiver.errorMutable
        val voucherDetails: VoucherDetails = details
        if (state is SuccessState<*>) {
          val reward: Reward = state.data as Reward
          if (reward.promoTypeId != 1 && reward.promoTypeId != 2) {
            val itemCode: String? = reward.rewardDetail()?.itemCode
            // For example, type 3 with item code "A1" falls through to addProductVoucherToCart,
            // while type 3 with an empty code, or type 4, is posted here.
            if (reward.promoTypeId != 3 || itemCode == null || itemCode.isEmpty()) {
              reward.promoId = coupon as String
              reward.promoCode = voucherDetails.couponCode
              liveData.postValue(EventWrapper(SuccessState(reward)))
              return@collect
            }
          }
          receiver.addProductVoucherToCart(null, reward, voucherDetails.couponCode, coupon as String)
        } else {
          // Set through value directly, unlike the success path, which uses postValue.
          liveData.value = EventWrapper(state as ResultState<*>)
        }
    }
}
