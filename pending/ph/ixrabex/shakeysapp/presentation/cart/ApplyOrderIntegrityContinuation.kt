@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.cart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ph.ixrabex.shakeysapp.domain.model.cart.Cart

@Suppress("UNCHECKED_CAST")
internal class ApplyOrderIntegrityContinuation(
    val viewModel: CartViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var cart: Cart? = null
    var orderCode: String? = null
    var orderHash: String? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resume, and the low bits keep the step number.
        label = label or Int.MIN_VALUE
        return viewModel.applyOrderIntegrity(null, this)
    }
}
