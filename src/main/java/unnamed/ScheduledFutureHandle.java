/*
 * Adapts a scheduled future to a disposable handle; disposing cancels the future without
 * interrupting a task that is already running.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements DisposableHandle {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
