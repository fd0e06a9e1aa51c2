/*
 * Holds the state of a suspended emit call on a RewardValidationCollector, which
 * validatePromoAndGetRewardsBody uses to collect the reward flow. The SuccessState in progress is
 * kept in collector. invokeSuspend saves the resumed result and flags the label, then re-enters
 * emit with a null value and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.voucher

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import unnamed.SuccessState

@DebugMetadata(
    className = "ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel\$validatePromoAndGetRewards\$2\$1",
    sourceFile = "VoucherDetailsViewModel.kt",
    lineNumbers = [261, 271],
    methodName = "emit",
    version = 2
)
internal class ValidatePromoEmitContinuation(
    val outerEmitter: RewardValidationCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    lateinit var collector: SuccessState

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // the sign bit marks the call as a resumption of this continuation
        this.label = this.label or Int.MIN_VALUE
        return outerEmitter.emit(null, this)
    }
}
