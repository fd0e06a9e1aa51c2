/*
 * Same shape as Kotlin's Continuation: a coroutine context plus a resume callback that receives a
 * Result.
 */
package unnamed

public interface Continuation3<in T> {
    public val context: kotlin.coroutines.CoroutineContext
    public fun resumeWith(result: Result<T>)
}
