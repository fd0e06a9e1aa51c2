/*
 * Turns a reward-validation result into an event on the view model's voucher-details LiveData and,
 * for a valid reward, applies the coupon to the cart through either the product-adding path or the
 * voucher mapper.
 */
package ph.ixrabex.shakeysapp.presentation.voucher

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import unnamed.ApiErrorState
import unnamed.EventWrapper
import unnamed.Resource
import unnamed.SuccessState

/**
 * Collector for reward validation state flow.
 * Applies the voucher to the cart when the reward is valid.
 */
class RewardValidationCollector(
    private val context: VoucherDetailsViewModel,
    private val cart: Cart,
    private val couponCode: String,
    private val rewardCode: String
) : FlowCollector<Resource<Reward>> {

    override suspend fun emit(value: Resource<Reward>) {
        with(context) {
            val reward = when (value) {
                is SuccessState -> value.data
                else -> {
                    // Non-success states are forwarded unchanged as one event, and nothing is
                    // applied.
                    _voucherDetailsMutable.value = EventWrapper(value)
                    return
                }
            }

            val rewardsDetails = reward.rewardDetails
            // Takes the first detail with a non-empty message; a null detail list leaves error
            // null.
            val error = rewardsDetails?.find {
                !it.errorMessage.isNullOrEmpty()
            }

            val errorMessage = error?.errorMessage
            // Either condition rejects the reward, and the whole Reward is wrapped in
            // ApiErrorState.
            if (!reward.isValid || !errorMessage.isNullOrEmpty()) {
                _voucherDetailsMutable.value = EventWrapper(ApiErrorState(reward))
                return
            }

            val promoTypeId = reward.promoTypeId
            // Promo types 1 and 2 add products to the cart
            if (promoTypeId == 1 || promoTypeId == 2) {
                addProductVoucherToCart(cart, reward, couponCode, rewardCode)
            } else {
                // Other promo types map the coupon onto the cart by its id, then publish the
                // original success value.
                voucherMapper.mapVoucher(cart.id, couponCode)
                _voucherDetailsMutable.value = EventWrapper(SuccessState(value.data))
            }
        }
    }
}
