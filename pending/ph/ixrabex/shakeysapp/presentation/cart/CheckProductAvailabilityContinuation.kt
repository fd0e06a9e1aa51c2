@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.cart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient

@Suppress("UNCHECKED_CAST")
internal class CheckProductAvailabilityContinuation(
    val viewModel: CartViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var cart: Cart? = null
    var items: List<Any?>? = null
    var iterator: Iterator<Any?>? = null
    var recipient: SendRecipient? = null
    var itemIndex: Int = 0
    var count: Int = 0
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resume while the low bits keep the step.
        label = label or Int.MIN_VALUE
        return viewModel.checkProductAvailability(null, this)
    }
}
