@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.cart

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.TempAccessCollector

@Suppress("UNCHECKED_CAST")
internal class CheckIfHasTempAccessToSuperCardSuspendLambda(
    val viewModel: CartViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CheckIfHasTempAccessToSuperCardSuspendLambda(viewModel, completion as Continuation<Any?>)

    public override fun invokeSuspend(result: Result<Any?>): Any {
        // Rethrows any failure delivered on resume before a step is chosen.
        result.getOrThrow()
        when (label) {
            0 -> {
                val flow = viewModel.eventTracker.flow()
                val collector = TempAccessCollector(viewModel, 0)
                // Set before the collect call, so if collection suspends, the next resume takes
                // step 1 and returns Unit.
                label = 1
                if (flow.a(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return kotlin.Unit
            }
            1 -> {
                return kotlin.Unit
            }

            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    /**
     * invoke copies the lambda through create, so each launch starts at step 0 with its own label.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<kotlin.Unit>) =
        (create(
            p1,
            p2,
        ) as CheckIfHasTempAccessToSuperCardSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
}
