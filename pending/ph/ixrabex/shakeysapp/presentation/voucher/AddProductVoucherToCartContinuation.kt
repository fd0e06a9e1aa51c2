/*
 * Holds the state of a suspended addProductVoucherToCart call on VoucherDetailsViewModel so that
 * the call can resume later. The cart, reward, promo code, voucher id and reward detail are kept
 * in fields across the suspension. invokeSuspend stores the incoming result, then re-enters
 * addProductVoucherToCart with null arguments and this continuation, so the call picks up from the
 * state kept here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.voucher

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.voucher.RewardDetail

@DebugMetadata(
    className = "ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel",
    sourceFile = "VoucherDetailsViewModel.kt",
    lineNumbers = [297, 298],
    methodName = "addProductVoucherToCart",
    version = 2
)
internal class AddProductVoucherToCartContinuation(
    val outerViewModel: VoucherDetailsViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    lateinit var cart: Cart
    lateinit var reward: Reward
    lateinit var promoCode: String
    lateinit var voucherId: String
    lateinit var rewardDetail: RewardDetail

    /**
     * Stays a success of null until a resume stores the outcome of the awaited call.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // the sign bit marks the call as a resumption of this continuation
        this.label = this.label or Int.MIN_VALUE
        return outerViewModel.addProductVoucherToCart(null, null, null, null, this)
    }
}
