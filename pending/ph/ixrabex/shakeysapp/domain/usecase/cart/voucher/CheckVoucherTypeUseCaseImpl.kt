package ph.ixrabex.shakeysapp.domain.usecase.cart.voucher

import kotlinx.coroutines.flow.Flow
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.voucher.GetRewardsRequest
import ph.ixrabex.shakeysapp.domain.usecase.voucher.RewardRequestUseCase
import unnamed.FlowWrapper
import unnamed.SessionProvider

public class CheckVoucherTypeUseCaseImpl(
    private val sessionProvider: SessionProvider,
    private val getRewardsUseCase: RewardRequestUseCase
) {
    /**
     * Looks up the voucher type stored in the session for this code and asks for rewards using the
     * cart, both voucher fields, and the caller's items, time interval and quantity.
     */
    public suspend fun checkVoucherType(
        cart: Cart,
        items: List<Any?>,
        voucherCode: String,
        timeInterval: String,
        quantity: Int
    ): Flow<Any?> {
        // The session supplies the type, so the caller passes only the code.
        val voucherType: String = this.sessionProvider.getVoucherType(voucherCode)
        // The first parameter of getRewardsRequest keeps its default value
        val getRewardsRequest: GetRewardsRequest =
            cart.getRewardsRequest(
                voucherType = voucherType,
                voucherCode = voucherCode,
                items = items,
                timeInterval = timeInterval,
                quantity = quantity
            )
        val getRewardFlow = this.getRewardsUseCase.getReward(getRewardsRequest)
        return FlowWrapper(getRewardFlow, 2)
    }

}
