package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.Continuation

class TimeoutCoroutine<U, in T : U>(
    @JvmField val timeMillis: Long,
    uCont: Continuation<U>
) : TimeoutCoroutineBase(uCont, uCont.context), Runnable {

    /**
     * Adds the limit to the debug name, e.g. "...(timeMillis=500)".
     */
    override fun nameString(): String =
        "${super.nameString()}(timeMillis=$timeMillis)"

    /**
     * Runs when the timer fires, cancelling the coroutine with a timeout exception that names this
     * coroutine.
     */
    override fun run() {
        // Looks up the delay of this coroutine's context before the timeout message is built.
        kotlinx.coroutines.a.g(context)
        cancelCoroutine(TimeoutCancellationException("Timed out waiting for $timeMillis ms", this))
    }
}
