/*
 * Wraps another resolver: it returns that resolver's result unchanged and adjusts the
 * `DnsResolver`'s retry scheduling by `isSuccess`. A success queues a `ScheduledTaskRunnable`
 * (code 28) on the scheduler. A failure schedules a `TimeoutRunnable` after a backoff delay,
 * unless one is already pending. All scheduler work happens inside the manager's
 * `SynchronizationContext`, which is asserted first.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class BackoffRescheduler extends ResolverBase {
    public final DnsResolver dnsResolver;
    public final ResolverBase resolver;

    public BackoffRescheduler(DnsResolver dnsResolver, ResolverBase resolverBase) {
        this.dnsResolver = dnsResolver;
        this.resolver = resolverBase;
    }

    @Override
    public final StateChange resolve(ResolveTarget resolveTarget) {
        StateChange stateChangeResolve = this.resolver.resolve(resolveTarget);
        DnsResolver dnsResolver = this.dnsResolver;
        if (stateChangeResolve.isSuccess()) {
            ScheduledTaskManager timeout = this.dnsResolver.scheduler;
            SynchronizationContext synchronizationContext = timeout.timeSource;
            synchronizationContext.assertInContext();
            synchronizationContext.execute(new ScheduledTaskRunnable(timeout, 28));
            // `drain` runs the queued task before `resolve` returns, unless a drain is already
            // running in the context.
            synchronizationContext.drain();
        } else {
            TimeoutRunnable timeoutRunnable = new TimeoutRunnable(dnsResolver);
            ScheduledTaskManager scheduledTaskManager = this.dnsResolver.scheduler;
            SynchronizationContext synchronizationContext3 = scheduledTaskManager.timeSource;
            synchronizationContext3.assertInContext();
            if (scheduledTaskManager.pendingRequest == null) {
                // The backoff policy is created on the first failure and then kept, so later
                // failures draw their delays from the same instance.
                scheduledTaskManager.pendingRequest = new BackoffPolicy();
            }
            ResultTaskHandler resultTaskHandler = scheduledTaskManager.channel;
            // Schedules only when there is no handle, or the previous one is cancelled or done.
            // Repeated failures while a retry is pending therefore never stack timers.
            if (resultTaskHandler == null || ((ScheduledRequest) resultTaskHandler.source).cancelled || ((ScheduledRequest) resultTaskHandler.source).done) {
                long jNextBackoffNanos = scheduledTaskManager.pendingRequest.nextBackoffNanos();
                ScheduledExecutorService scheduledExecutorService = scheduledTaskManager.executor;
                // The returned handle is stored in `channel` so the check above sees it on the
                // next failure.
                scheduledTaskManager.channel = synchronizationContext3.schedule(timeoutRunnable, jNextBackoffNanos, TimeUnit.NANOSECONDS, scheduledExecutorService);
                ScheduledTaskManager.LOGGER.logp(Level.FINE, "io.grpc.internal.BackoffPolicyRetryScheduler", "schedule", "Scheduling DNS resolution backoff for {0}ns", Long.valueOf(jNextBackoffNanos));
            }
        }
        return stateChangeResolve;
    }
}
