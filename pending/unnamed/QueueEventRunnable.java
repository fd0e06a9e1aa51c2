/*
 * Queues a CleverTap event on a background executor. When run, it looks up the task registered for
 * the instance's config and submits a QueueEventTask named "queueEventWithDelay" that carries this
 * runnable's context, event, delay and callback.
 */
package unnamed;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

import org.json.JSONObject;

public final class QueueEventRunnable implements Runnable {
    public final CleverTapInstance instance;
    public final Context context;
    public final JSONObject event;
    /**
     * Passed unchanged to QueueEventTask; run itself never waits.
     */
    public final int delayMillis;
    public final EventCallback callback;

    public QueueEventRunnable(CleverTapInstance cleverTapInstance, Context context, JSONObject jSONObject, int i, EventCallback eventCallback) {
        this.instance = cleverTapInstance;
        this.context = context;
        this.event = jSONObject;
        this.delayMillis = i;
        this.callback = eventCallback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        CleverTapInstance cleverTapInstance = this.instance;
        TaskRegistry.getTask((CleverTapInstanceConfig) cleverTapInstance.config).getExecutor().execute("queueEventWithDelay", new QueueEventTask(cleverTapInstance, context, this.event, this.delayMillis, this.callback));
    }
}
