/*
 * Future that wraps a Runnable: run executes the task, and any throwable is recorded with
 * setException and then rethrown. A normal return does not set a result here.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class TaskRunnable5 extends AbstractFuture<Object> implements Runnable {

    public final Runnable task;

    public TaskRunnable5(Runnable runnable) {
        // A null runnable fails immediately through getClass.
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String pendingToString() {
        // Used by AbstractFuture's toString while the future is still pending.
        return "task=[" + this.task + "]";
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            setException(th);
            throw th;
        }
    }
}
