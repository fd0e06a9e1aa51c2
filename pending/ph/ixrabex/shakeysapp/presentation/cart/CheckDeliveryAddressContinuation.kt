@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.cart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient

/**
 * Suspension frame for CartViewModel.checkDeliveryAddress. Nothing in this class writes recipient.
 */
@Suppress("UNCHECKED_CAST")
internal class CheckDeliveryAddressContinuation(
    val viewModel: CartViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var recipient: SendRecipient? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is added, so a label of 2 keeps its value of 2 in the low bits.
        label = label or Int.MIN_VALUE
        return viewModel.checkDeliveryAddress(null, null, null, this)
    }
}
