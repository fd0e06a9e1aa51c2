@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.cart

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CartItemQuantityUpdate
import unnamed.hr1

@Suppress("UNCHECKED_CAST")
internal class CheckB1t1LimitSuspendLambda(
    val item: CartItem,
    val quantity: Int,
    val viewModel: CartViewModel,
    val name: String,
    val position: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any> {
    var limit: Int = 0
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CheckB1t1LimitSuspendLambda(item, quantity, viewModel, name, position, completion as Continuation<Any?>)

    public override fun invokeSuspend(result: Result<Any?>): Any {
        // Rethrows a failure delivered on resume, so an exception from the awaited call ends this
        // body here.
        val suspendResult =  result.getOrThrow()
        when (label) {
            0 -> {
                // The limit is the product of the two values, e.g. 2 times a quantity of 3 gives
                // 6.
                limit = item.hasSuperCardExclusiveOptions() * quantity
                label = 1
                val flow = viewModel.cartItemUseCase.checkB1t1IfExceed(
                    item.cart ?: -1,
                    limit,
                    item.id,
                    name,
                )
                if (flow === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return resumeWithFlow(flow)
            }
            1 -> {
                // On resume, the awaited value is the flow and is handed on as it came.
                return resumeWithFlow(suspendResult)
            }
            2 -> {
                return kotlin.Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    private fun resumeWithFlow(suspendResult: Any?): Any {
        val flow = suspendResult as hr1<*>
        val collector = CartItemQuantityUpdate(quantity, position, name, item, viewModel)
        // Set before collecting, so a later resume lands on step 2 and just finishes.
        label = 2
        if (flow.a(collector, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return kotlin.Unit
    }

    /**
     * Each invocation works on a fresh copy made by create, so label starts at 0 and runs share no
     * state.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<kotlin.Unit>) =
        (create(
            p1,
            p2,
        ) as CheckB1t1LimitSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
}
