/*
 * Validates a promo code against the cart and hands the answer to a RewardValidationCollector. It
 * looks up the coupon for the promo code, then builds a rewards request from the cart, the items,
 * the view model's country code and quantity as the promo type id. It maps the rewards flow so
 * that each success carries only one Reward before collecting it.
 */
package ph.ixrabex.shakeysapp.presentation.voucher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import unnamed.Resource
import unnamed.SuccessState

/**
 * Coroutine body for validatePromoAndGetRewards with three suspension points: the coupon lookup,
 * getReward, and collection of the reward flow.
 */
internal suspend fun VoucherDetailsViewModel.validatePromoAndGetRewardsBody(
    promoCode: String,
    cart: Cart,
    items: List<*>,
    quantity: Int,
) {
    val currentViewModel = this
    val coupon: String?
    val voucherRepository = currentViewModel.voucherRepository
    val couponOutcome = voucherRepository.getCouponCode(promoCode)
    // A null coupon stays null in the request but reaches the collector as an empty string.
    coupon = couponOutcome as String?

    @Suppress("UNCHECKED_CAST")
    val request = cart.getRewardsRequest(
        voucherId = coupon,
        voucherCode = promoCode,
        cartItems = (items as List<CartItem>).toMutableList(),
        countryCode = currentViewModel.countryCode,
        promoTypeId = quantity
    )

    val getVoucherDetailsUseCase = currentViewModel.getVoucherDetailsUseCase
    // The rewards check answers with the request's rewards; this voucher's is the first.
    @Suppress("UNCHECKED_CAST")
    val firstTransform = (getVoucherDetailsUseCase.getRewards(request) as Flow<Any>)
        .map { state -> if (state is SuccessState<*>) SuccessState((state.data as List<Reward>).first()) else state as Resource<Reward> }

    val transform = RewardValidationCollector(currentViewModel, cart, promoCode, coupon.orEmpty())

    firstTransform.collect(transform)
}
