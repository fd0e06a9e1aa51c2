@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.voucher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.BinaryFunction
import unnamed.CoroutineScopeHolder
import unnamed.Flow
import unnamed.Logger2

@DebugMetadata(
    className = "ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel\$validatePromoAndGetRewards\$2",
    sourceFile = "VoucherDetailsViewModel.kt",
    lineNumbers = [239, 248, 248],
    methodName = "invokeSuspend",
    version = 2
)
/**
 * Coroutine body for validatePromoAndGetRewards with three suspension points. Label 1 awaits the
 * coupon lookup, label 2 awaits getReward, and label 3 awaits collection of the reward flow.
 */
internal class ValidatePromoAndGetRewardsLambda(
    val outerViewModel: VoucherDetailsViewModel,
    val promoCode: String,
    val cart: Cart,
    val items: List<*>,
    val quantity: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), BinaryFunction {

    /**
     * Carries the looked-up coupon across the getReward suspension, because locals do not survive
     * returning COROUTINE_SUSPENDED.
     */
    var couponCode: String? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val getResult = COROUTINE_SUSPENDED
        val currentLabel = this.label
        val currentViewModel = outerViewModel
        val coupon: String?
        val firstTransform: Any?

        // label holds the suspension point to resume from
        when (currentLabel) {
            // Labels 0 and 1 share the request-building code. Label 0 fetches the coupon, and
            // label 1 arrives with it as result.
            0, 1 -> {
                val couponOutcome: Any?
                if (currentLabel == 0) {
                    result.throwOnFailure()
                    val voucherRepository = currentViewModel.voucherRepository
                    this.label = 1
                    couponOutcome = voucherRepository.repository.getCouponCode(promoCode, this)
                    if (couponOutcome === getResult) return getResult
                } else {
                    result.throwOnFailure()
                    couponOutcome = result.getOrNull()
                }
                // A null coupon is not rejected here; it goes into the rewards request as is.
                coupon = couponOutcome as String?

                val request = cart.getRewardsRequest(
                    null,
                    coupon,
                    promoCode,
                    items,
                    currentViewModel.countryCode,
                    quantity
                )

                val getVoucherDetailsUseCase = currentViewModel.getVoucherDetailsUseCase
                // Stored before suspending, so the label 2 branch can restore coupon for the
                // collector.
                this.couponCode = coupon
                this.label = 2
                firstTransform = getVoucherDetailsUseCase.getReward(request, this)
                if (firstTransform === getResult) return getResult
            }

            2 -> {
                coupon = couponCode
                result.throwOnFailure()
                firstTransform = result.getOrNull()
            }

            3 -> {
                result.throwOnFailure()
                return Unit
            }

            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val secondTransform = firstTransform as Flow<*>

        val transform = RewardValidationCollector(currentViewModel, cart, promoCode, coupon)

        // Cleared once coupon has been handed to the collector, so this lambda no longer holds it.
        this.couponCode = null
        this.label = 3

        return if (secondTransform.collect(transform, this) === getResult) getResult else Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        return ValidatePromoAndGetRewardsLambda(outerViewModel, promoCode, cart, items, quantity, cont)
    }

    /**
     * Each invocation runs a fresh instance from create, starting at label 0.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScopeHolder?, completion as Continuation<*>) as ValidatePromoAndGetRewardsLambda)
            .invokeSuspend(Result.success(Unit))
    }

}
