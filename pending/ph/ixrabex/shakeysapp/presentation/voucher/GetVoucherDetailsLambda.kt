/*
 * Runs the body of getVoucherDetails as a two-argument suspend lambda. It fetches the voucher list
 * flow from getVoucherCodeUseCase, then collects that flow with a FlowTransform built from the
 * view model and voucherCode. label tracks the step: 0 starts the fetch, 1 resumes with the
 * fetched flow and 2 resumes after collection ends. Either suspension returns COROUTINE_SUSPENDED
 * to the caller, and invoke builds a fresh instance through create before running it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.voucher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.CoroutineScopeHolder
import unnamed.Flow
import unnamed.FlowTransform
import unnamed.Logger2

@DebugMetadata(
    className = "ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel\$getVoucherDetails\$2",
    sourceFile = "VoucherDetailsViewModel.kt",
    lineNumbers = [107, 107],
    methodName = "invokeSuspend",
    version = 2
)
internal class GetVoucherDetailsLambda(
    val outerViewModel: VoucherDetailsViewModel,
    val voucherCode: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val getResult = COROUTINE_SUSPENDED
        val currentLabel = this.label
        val currentViewModel = outerViewModel
        // Set either by the immediate return of getVoucherList or by the resumed result, so both
        // paths meet at the cast below.
        val nextTransform: Any?

        // label holds the suspension point to resume from
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel == 2) {
                    result.throwOnFailure()
                    return Unit
                }
                // Any label other than 0, 1 or 2 ends here with null after reporting through
                // Logger2.
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwOnFailure()
            nextTransform = result.getOrNull()
        } else {
            result.throwOnFailure()
            val useCase = currentViewModel.getVoucherCodeUseCase
            // Set before the call so that a suspension resumes in the label-1 branch.
            this.label = 1
            nextTransform = useCase.getVoucherList(this)
            if (nextTransform === getResult) {
                return getResult
            }
        }

        val flowData = nextTransform as Flow<*>

        val transform = FlowTransform(0x0F, currentViewModel, voucherCode)

        this.label = 2
        return if (flowData.collect(transform, this) === getResult) getResult else Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        return GetVoucherDetailsLambda(outerViewModel, voucherCode, cont)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScopeHolder?, completion as Continuation<*>) as GetVoucherDetailsLambda)
            .invokeSuspend(Result.success(Unit))
    }

}
