@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.voucher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import unnamed.BinaryFunction
import unnamed.CoroutineScopeHolder
import unnamed.EmptyError
import unnamed.Flow
import unnamed.Logger2
import unnamed.StringAppender
import unnamed.SuspendActionHandler

@DebugMetadata(
    className = "ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel\$validateVoucherForEmptyCart\$2",
    sourceFile = "VoucherDetailsViewModel.kt",
    lineNumbers = [338, 347, 348],
    methodName = "invokeSuspend",
    version = 2
)
/**
 * Coroutine body for validateVoucherForEmptyCart. It looks up the coupon for details.couponCode
 * and stops with an error if the result is "0". Otherwise it validates the pair and collects the
 * result flow with SuspendActionHandler.
 */
internal class ValidateVoucherForEmptyCartLambda(
    val outerViewModel: VoucherDetailsViewModel,
    val details: VoucherDetails,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), BinaryFunction {

    var couponCode: String? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val getResult = COROUTINE_SUSPENDED
        val currentLabel = this.label
        val finished = Unit
        val currentViewModel = outerViewModel
        val coupon: String?
        val nextResult: Any?

        // label holds the suspension point to resume from
        when (currentLabel) {
            0, 1 -> {
                val couponOutcome: Any?
                if (currentLabel == 0) {
                    result.throwOnFailure()
                    val voucherRepository = currentViewModel.voucherRepository
                    val detailsCouponCode = details.couponCode
                    this.label = 1
                    couponOutcome = voucherRepository.repository.getCouponCode(detailsCouponCode, this)
                    if (couponOutcome === getResult) return getResult
                } else {
                    result.throwOnFailure()
                    couponOutcome = result.getOrNull()
                }
                coupon = couponOutcome as String?

                if (coupon == "0") {
                    StringAppender.emitError(
                        EmptyError(Throwable("Invalid voucher")),
                        currentViewModel.errorMutable
                    )
                    return finished
                }

                val getVoucherDetailsUseCase = currentViewModel.getVoucherDetailsUseCase
                val detailsCouponCode = details.couponCode
                // Kept in a field so the label 2 branch can restore coupon after a suspension.
                this.couponCode = coupon
                this.label = 2
                nextResult = getVoucherDetailsUseCase.repository.validateCouponCode(
                    detailsCouponCode,
                    coupon
                )
                if (nextResult === getResult) return getResult
            }

            // On resumption the coupon comes from the field, since the local from the label 1 path
            // is gone.
            2 -> {
                coupon = couponCode
                result.throwOnFailure()
                nextResult = result.getOrNull()
            }

            3 -> {
                result.throwOnFailure()
                return finished
            }

            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val validationFlow = nextResult as Flow<*>

        val transform = SuspendActionHandler(3, currentViewModel, details, coupon)

        // Cleared after coupon has been handed to the handler. A resumption at label 3 only
        // rethrows a failure and returns.
        this.couponCode = null
        this.label = 3
        return if (validationFlow.collect(transform, this) === getResult) getResult else finished
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        return ValidateVoucherForEmptyCartLambda(outerViewModel, details, cont)
    }

    /**
     * Each invocation runs a fresh instance from create, starting at label 0.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScopeHolder?, completion as Continuation<*>) as ValidateVoucherForEmptyCartLambda)
            .invokeSuspend(Result.success(Unit))
    }

}
