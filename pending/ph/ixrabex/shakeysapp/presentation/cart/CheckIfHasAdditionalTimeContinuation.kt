@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.cart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ph.ixrabex.shakeysapp.domain.model.polygon.PolygonStoreDetail

@Suppress("UNCHECKED_CAST")
internal class CheckIfHasAdditionalTimeContinuation(
    val viewModel: CartViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var storeDetail: PolygonStoreDetail? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resume, and the low bits keep the step.
        label = label or Int.MIN_VALUE
        return viewModel.checkIfHasAdditionalTime(0, false, null, false, this)
    }
}
