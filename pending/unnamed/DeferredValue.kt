/*
 * A cancellable pending value: suspend waits for the value or the raw result, a nullable getter,
 * an iterator, and a shared EMPTY instance.
 */
package unnamed

import java.util.concurrent.CancellationException

interface DeferredValue<out T : Any> : Continuation4 {
    fun iterator(): ChannelIteratorImpl<T>
    suspend fun awaitValue(): T
    fun getValue(): T?
    fun cancel(cause: CancellationException?)
    suspend fun awaitResult(): Any?

    companion object {
        @JvmField
        val EMPTY: EmptyDeferredValue = EmptyDeferredValue
    }
}
