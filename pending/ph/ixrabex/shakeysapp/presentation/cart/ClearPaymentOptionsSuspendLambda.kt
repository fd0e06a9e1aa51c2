@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.cart

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ph.ixrabex.shakeysapp.platform.cache.parameter.PaymentOptionCache

@Suppress("UNCHECKED_CAST")
internal class ClearPaymentOptionsSuspendLambda(
    val viewModel: CartViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ClearPaymentOptionsSuspendLambda(viewModel, completion as Continuation<Any?>)

    public override fun invokeSuspend(result: Result<Any?>): Any {
        // Any failure passed in is rethrown before work starts.
        result.getOrThrow()
        when (label) {
            0 -> {
                val logger = viewModel.logger
                label = 1
                // The cast throws ClassCastException if parameterCache holds another type, and in
                // that case nothing is cleared.
                val cache: PaymentOptionCache = logger.repository.parameterCache as PaymentOptionCache
                cache.dataSource.clear()
                if (kotlin.Unit == COROUTINE_SUSPENDED) {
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
     * create makes a fresh copy per invocation, so every launch begins at label 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any =
        (create(
            p1,
            p2,
        ) as ClearPaymentOptionsSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
}
