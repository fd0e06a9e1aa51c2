/*
 * Stores a context, executor and listener when constructed, then schedules a background task that
 * receives this holder, and keeps the future that comes back.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public final class DeferredCallbackHolder {
    public final Context context;
    public final ListenableFuture future;
    public final ResultListener listener;
    public final ScheduledExecutor source;

    public DeferredCallbackHolder(Context context, ScheduledExecutor source, ResultListener listener) {
        // These getClass() calls throw NullPointerException on a null context or listener, and the
        // later one does the same on a null future.
        context.getClass();
        listener.getClass();
        this.context = context;
        this.source = source;
        this.listener = listener;
        BackgroundTask task = new BackgroundTask(this, 8);
        // source must be a ScheduledExecutorWrapper, or the cast fails.
        ListenableFuture future = ((ScheduledExecutorWrapper) source).schedule(task);
        future.getClass();
        this.future = future;
    }
}
