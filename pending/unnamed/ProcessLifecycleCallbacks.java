/*
 * Process-wide activity callbacks that keep the counters in one shared ProcessLifecycle and
 * dispatch its registry events. Before each activity is created, a PostActivityCallbacks is
 * registered for it to handle start and resume. Pauses decrement startedCounter and schedule the
 * delayed pause runnable. Stops decrement createdCounter and may dispatch ON_STOP.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;

public final class ProcessLifecycleCallbacks extends ActivityLifecycleAdapter {
    final ProcessLifecycle processLifecycle;

    public ProcessLifecycleCallbacks(ProcessLifecycle processLifecycle) {
        super();
        this.processLifecycle = processLifecycle;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Below API 29 the platform has no pre/post activity callbacks. Instead, the listener is
        // attached to the fragment kept under the report tag, which must already exist and be an
        // InsetsConfig.
        if (Build.VERSION.SDK_INT < 29) {
            int i6 = InsetsConfig.classMarker;
            Fragment findFragmentByTag =
                    activity.getFragmentManager().findFragmentByTag(
                            "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
                    );
            ((InsetsConfig) findFragmentByTag).listener = this.processLifecycle.initializationListener;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ProcessLifecycle processLifecycle2 = this.processLifecycle;
        // once no activity is resumed, the pause is dispatched after a delay
        if (--processLifecycle2.startedCounter == 0) {
            Handler handler = processLifecycle2.handler;
            // With one counted activity, its pause (1 to 0) posts the runnable 700 ms later; with
            // two, the first pause (2 to 1) posts nothing.
            handler.postDelayed(processLifecycle2.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(
            Activity activity,
            Bundle bundle) {
        // Each new activity gets its own PostActivityCallbacks sharing this ProcessLifecycle, so
        // its post-start and post-resume events update the same counters.
        ActivityCallbacksCompat.register(
                activity, new PostActivityCallbacks(processLifecycle)
        );
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ProcessLifecycle processLifecycle2 = this.processLifecycle;
        // ON_STOP fires only when the last started activity stops after ON_PAUSE was sent. The
        // pending flag then lets the next first start dispatch ON_START.
        if (--processLifecycle2.createdCounter == 0 && processLifecycle2.resumeDispatchPending) {
            processLifecycle2.registry.dispatchEvent(Lifecycle.Event.ON_STOP);
            processLifecycle2.pauseDispatchPending = true;
        }
    }
}
