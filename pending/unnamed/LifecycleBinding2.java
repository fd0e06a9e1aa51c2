/*
 * Ties a task queue and a coroutine job to a Lifecycle. If the lifecycle is already destroyed, the
 * job is cancelled and the binding detaches at once; otherwise a BindingObserver is registered to
 * react later.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle$State;

public final class LifecycleBinding2 {
    public final TaskQueue cancellable;
    public final Lifecycle lifecycle;
    public final BindingObserver observer;

    public LifecycleBinding2(Lifecycle lifecycleSource, TaskQueue taskQueue, CoroutineJob coroutineJob) {
        Lifecycle$State state = Lifecycle$State.DESTROYED;
        this.lifecycle = lifecycleSource;
        this.cancellable = taskQueue;
        // The observer is created before the state check, so detach has the same observer to
        // remove in either branch.
        this.observer = new BindingObserver(2, this, coroutineJob);
        if (lifecycleSource.getCurrentState() == Lifecycle$State.DESTROYED) {
            coroutineJob.cancel(null);
            detach();
        } else {
            lifecycleSource.addObserver(this.observer);
        }
    }

    public final void detach() {
        this.lifecycle.removeObserver(this.observer);
        TaskQueue taskQueue = this.cancellable;
        // The queue is flagged finished before it is drained, and detach may already run from the
        // constructor.
        taskQueue.finished = true;
        taskQueue.drain();
    }
}
