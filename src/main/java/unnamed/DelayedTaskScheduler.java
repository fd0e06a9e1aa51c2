/*
 * Holds the time source, plain executor, scheduled executor and timer, along with fields for the
 * last scheduled time, a scheduled flag and the pending future. The constructor calls timer.a()
 * right after storing it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class DelayedTaskScheduler {
    public long lastScheduledTime;
    public boolean scheduled;
    public ScheduledFuture pendingFuture;
    public final gy6 timeSource;
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final jd5 timer;

    public DelayedTaskScheduler(gy6 timeSource, Executor executor, ScheduledExecutorService scheduledExecutor, jd5 timer) {
        this.timeSource = timeSource;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.timer = timer;
        timer.a();
    }
}
