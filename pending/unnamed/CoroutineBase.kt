/*
 * Base for a coroutine that is also the continuation of its own body. startCoroutine starts a
 * block with this object as its completion, in the way the CoroutineStart mode asks, and every
 * result then comes back through resumeWith. resumeWith turns the Result into a state and hands it
 * to V. It stops when V returns the waiting marker and otherwise passes the state to f. Final
 * states reach a0, which splits them into onCancelled and onCompleted for subclasses to override.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.d

public abstract class CoroutineBase(
    context: CoroutineContext,
    active: Boolean
) : d(active), Continuation3, CoroutineScopeHolder {

    /**
     * This runs before the context property below is assigned, so it reads the constructor
     * parameter, which does not yet hold this coroutine. Its JOB entry, which may be null, is
     * passed to P.
     */
    init {
        P(context.get(ContextKeys.JOB) as JobHandle?)
    }

    /**
     * The coroutine adds itself into the given context, so code running under that context can
     * find it there.
     */
    public final override val context: CoroutineContext = context.plus(this)

    public final override val coroutineContext: CoroutineContext
        get() = context

    public final override fun O(e: CompletionHandlerException) {
        Identity.handleCoroutineException(context, e)
    }

    /**
     * A CompletedExceptionally state becomes onCancelled, with handled true only when its
     * handledUpdater reads 1. Any other state, null included, goes to onCompleted as the value.
     */
    public final override fun a0(state: Any?) {
        if (state is CompletedExceptionally) {
            val cause = state.cause
            onCancelled(CompletedExceptionally.handledUpdater.get(state) == 1, cause)
            return
        }
        onCompleted(state)
    }

    public open fun onCancelled(handled: Boolean, cause: Throwable) { }

    public open fun onCompleted(value: Any?) { }

    public fun startCoroutine(
        start: CoroutineStart,
        receiver: CoroutineBase,
        block: SuspendBlock
    ) {
        val unit = UnitValue.INSTANCE
        when (start) {
            // A throw during dispatch is unwrapped from DispatchException, delivered to this
            // coroutine through resumeWith, and then also rethrown to the caller.
            CoroutineStart.DEFAULT -> try {
                CoreUtils.resumeCancellableWith(
                    CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(receiver, this, block)),
                    unit
                )
            } catch (e: Throwable) {
                var cause = e
                if (cause is DispatchException) {
                    cause = cause.M
                }
                resumeWith(kotlin.b.a(cause))
                throw cause
            }
            // This mode calls plain resumeWith instead of resumeCancellableWith.
            CoroutineStart.ATOMIC ->
                CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(receiver, this, block)).resumeWith(unit)
            CoroutineStart.UNDISPATCHED -> {
                // Runs the block right away in the caller's thread, with this coroutine's thread context set.
                val state = try {
                    val currentContext = context
                    val oldValue = ThreadContextUtils.updateThreadContext(currentContext, null)
                    try {
                        if (block !is BaseContinuationImpl) {
                            CoroutineIntrinsics.startUninterceptedOrReturn(block, receiver, this)
                        } else {
                            block.invoke(receiver, this)
                        }
                    } finally {
                        ThreadContextUtils.restoreThreadContext(currentContext, oldValue)
                    }
                } catch (e: Throwable) {
                    // Unlike DEFAULT, a throw here only completes this coroutine and is not
                    // rethrown.
                    resumeWith(kotlin.b.a(if (e is DispatchException) e.M else e))
                    return
                }
                // A suspended block finishes later through this continuation, while any other
                // return value completes the coroutine at once.
                if (state !== COROUTINE_SUSPENDED) {
                    resumeWith(state)
                }
            }
            // Nothing is started and the block is not kept.
            CoroutineStart.LAZY -> { }
        }
    }

    public final override fun resumeWith(result: Any?) {
        val exception = Result.a(result)
        // A failed Result becomes CompletedExceptionally with handled set to false. A successful
        // one passes its raw value through.
        val state = V(if (exception != null) CompletedExceptionally(false, exception) else result)
        if (state === ObjectsEqualHelper.WAITING_MARKER) return
        f(state)
    }

    /**
     * The message uses the runtime subclass name, so a subclass Foo gives "Foo was cancelled".
     */
    public final override fun v(): String =
        "${this::class.java.simpleName} was cancelled"

}
