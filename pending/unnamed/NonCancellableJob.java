/*
 * A ScopedTask that answers false whenever onChildCancelled is called, whatever the cause.
 */
package unnamed;

public final class NonCancellableJob extends ScopedTask {
    public NonCancellableJob(Continuation3 continuation, TaskContext context) {
        super(continuation, context);
    }

    @Override
    public final boolean onChildCancelled(Throwable cause) {
        return false;
    }
}
