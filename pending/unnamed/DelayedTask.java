/*
 * Schedules a TimeoutCoroutine at a nanosecond time through ScheduledTask, runs it directly, and
 * appends it to the base description in toString.
 */
package unnamed;

public final class DelayedTask extends ScheduledTask {
    public final TimeoutCoroutine task;

    public DelayedTask(long nanoTime, TimeoutCoroutine task) {
        super(nanoTime);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
