/*
 * Builds a rewards request from the cart, its applied vouchers, the entered code, the items and an
 * optional promo type. It then returns the flow from the reward use case unchanged, so the caller
 * decides how to read each emitted value.
 */
package ph.ixrabex.shakeysapp.domain.usecase.cart.voucher

import kotlinx.coroutines.flow.Flow
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucher
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.voucher.GetRewardsRequest
import ph.ixrabex.shakeysapp.domain.usecase.voucher.GetRewardUseCaseImpl as RewardRequestUseCase

public class CheckVoucherTypeUseCaseImpl(
    private val sessionProvider: VoucherRepository,
    private val getRewardsUseCase: RewardRequestUseCase
) {
    /**
     * Nothing is collected here. A null cart country code is passed through orEmpty(). The result
     * is typed Any?, so callers must check what each emission holds.
     */
    public suspend fun checkVoucherType(
        cart: Cart,
        cartVouchers: List<CartVoucher>,
        voucherCode: String,
        items: MutableList<CartItem>,
        promoTypeId: Int?
    ): Flow<Any?> {
        // The first parameter of getRewardsRequest keeps its default value
        val getRewardsRequest: GetRewardsRequest =
            cart.getRewardsRequest(
                cartVouchers = cartVouchers,
                voucherCode = voucherCode,
                cartItems = items,
                countryCode = cart.countryCode.orEmpty(),
                promoTypeId = promoTypeId
            )
        val getRewardFlow = this.getRewardsUseCase.getReward(getRewardsRequest)
        return getRewardFlow
    }

}
