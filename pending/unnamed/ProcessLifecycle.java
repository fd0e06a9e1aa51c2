/*
 * Process-wide singleton that counts started activities and feeds ON_RESUME into the StateMachine
 * that getLifecycle exposes.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle$Event;

public final class ProcessLifecycle implements LifecycleHost {
    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();
    public int createdCounter;
    public Handler handler;
    /**
     * Starts true, so ON_RESUME is dispatched once, the first time the count reaches 1; after that
     * it stays false.
     */
    public boolean resumeDispatchPending = true;
    public boolean pauseDispatchPending = true;
    public final StateMachine registry = new StateMachine(this);
    public final TaskRunnable4 delayedPauseRunnable = new TaskRunnable4(this, 21);
    public final ActivityCallback initializationListener = new ActivityCallback(this);
    public int startedCounter;

    public final void onActivityStarted() {
        int i = this.startedCounter + 1;
        this.startedCounter = i;
        // Only the step from 0 to 1 does anything: it either dispatches the pending resume or
        // cancels a queued delayedPauseRunnable.
        if (i == 1) {
            if (this.resumeDispatchPending) {
                this.registry.handleLifecycleEvent(Lifecycle$Event.ON_RESUME);
                this.resumeDispatchPending = false;
                return;
            }
            Handler handler = this.handler;
            // Throws NullPointerException if handler was never set.
            handler.getClass();
            handler.removeCallbacks(this.delayedPauseRunnable);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
