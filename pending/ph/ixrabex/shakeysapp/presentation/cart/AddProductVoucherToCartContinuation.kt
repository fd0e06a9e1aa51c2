/*
 * Stores the arguments and progress of a suspended addProductVoucherToCart call on CartViewModel
 * so it can continue later, and on resume reenters that method with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.cart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.voucher.RewardDetail

@Suppress("UNCHECKED_CAST")
internal class AddProductVoucherToCartContinuation(
    val viewModel: CartViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Reward, voucher code, product id and reward detail are kept here while the call is
     * suspended.
     */
    var reward: Reward? = null
    var voucherCode: String? = null
    var productId: String? = null
    var rewardDetail: RewardDetail? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags a resume while the low bits still hold the step number.
        label = label or Int.MIN_VALUE
        return viewModel.addProductVoucherToCart(null, null, null, this)
    }
}
