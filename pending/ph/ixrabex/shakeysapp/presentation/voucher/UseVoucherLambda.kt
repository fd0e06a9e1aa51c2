@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.voucher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.BinaryFunction
import unnamed.CoroutineScopeHolder
import unnamed.Flow
import unnamed.Logger2

@DebugMetadata(
    className = "ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel\$useVoucher\$2",
    sourceFile = "VoucherDetailsViewModel.kt",
    lineNumbers = [144, 144],
    methodName = "invokeSuspend",
    version = 2
)
/**
 * Coroutine body for useVoucher. It gets the cart flow and collects it with a
 * VoucherActionCollector, so every cart emission reaches that collector.
 */
internal class UseVoucherLambda(
    val outerViewModel: VoucherDetailsViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), BinaryFunction {

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val getResult = COROUTINE_SUSPENDED
        val currentLabel = this.label
        val currentViewModel = outerViewModel
        val nextTransform: Any?

        // label holds the suspension point to resume from
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel == 2) {
                    result.throwOnFailure()
                    return Unit
                }
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwOnFailure()
            nextTransform = result.getOrNull()
        } else {
            result.throwOnFailure()
            val cartUseCase = currentViewModel.cartUseCase
            // Set before the call, so a suspension resumes in the label 1 branch with the returned
            // value as result.
            this.label = 1
            nextTransform = cartUseCase.getCartFlow()
            if (nextTransform === getResult) {
                return getResult
            }
        }

        val flowData = nextTransform as Flow<*>
        val collector = VoucherActionCollector(currentViewModel, 1)

        // Set before collect. A resumption after collection ends only rethrows a failure and
        // returns Unit.
        this.label = 2

        return if (flowData.collect(collector, this) === getResult) getResult else Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        return UseVoucherLambda(outerViewModel, cont)
    }

    /**
     * Each invocation runs a fresh instance from create, starting at label 0.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScopeHolder?, completion as Continuation<*>) as UseVoucherLambda)
            .invokeSuspend(Result.success(Unit))
    }

}
