/*
 * Per-activity callbacks that report post-started and post-resumed events to the shared
 * ProcessLifecycle counters. ProcessLifecycleCallbacks registers one before each activity is
 * created.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

public final class PostActivityCallbacks extends ActivityLifecycleAdapter {
    final ProcessLifecycle processLifecycle;

    public PostActivityCallbacks(ProcessLifecycle processLifecycle) {
        super();
        this.processLifecycle = processLifecycle;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        this.processLifecycle.onActivityStarted();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        ProcessLifecycle processLifecycle2 = this.processLifecycle;
        // The counter going from 0 to 1 while the flag is set dispatches ON_START once and clears
        // the flag; a second activity starting (1 to 2) dispatches nothing.
        if (++processLifecycle2.createdCounter == 1 && processLifecycle2.pauseDispatchPending) {
            processLifecycle2.registry.dispatchEvent(Lifecycle.Event.ON_START);
            processLifecycle2.pauseDispatchPending = false;
        }
    }
}
