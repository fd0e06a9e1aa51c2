/*
 * Defers handing a runnable and its token to the holder's executor. When run, it wraps both in a
 * TokenDispatchRunnable whose kind is picked from this task's kind.
 */
package unnamed;

public final class ExecutorDispatchTask implements Runnable {
    public final int kind;
    public final ExecutorHolder holder;
    public final Runnable runnable;
    public final MessagingHolder token;

    public ExecutorDispatchTask(ExecutorHolder holder, Runnable runnable, MessagingHolder token, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.runnable = runnable;
        this.token = token;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 maps to wrapper kind 0, kind 1 maps to 2, and every other kind maps to 1. For
        // example, kind 5 submits a TokenDispatchRunnable with kind 1.
        switch (this.kind) {
            case 0:
                this.holder.executor.execute(new TokenDispatchRunnable(this.runnable, this.token, 0));
                return;
            case 1:
                this.holder.executor.execute(new TokenDispatchRunnable(this.runnable, this.token, 2));
                return;
            default:
                this.holder.executor.execute(new TokenDispatchRunnable(this.runnable, this.token, 1));
                return;
        }
    }
}
