package unnamed

/**
 * resumeWith receives either a value or an exception wrapped in Result.
 */
public interface Continuation3<in T> {
    public val context: ContinuationContext
    public fun resumeWith(result: Result<T>)
}
