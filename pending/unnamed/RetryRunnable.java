/*
 * When run, posts an androidx.camera.core.a task to the stored executor with the attempt count
 * raised by one. The timestamp, context, callback, completer and executor are passed through
 * unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RetryRunnable implements Runnable {
    public final androidx.camera.core.b callback;
    public final androidx.concurrent.futures.b completer;
    public final Context context;
    public final Executor executor;
    public final long timestamp;
    public final int attempt;

    public RetryRunnable(int attempt, long timestamp, Context context, androidx.camera.core.b callback, androidx.concurrent.futures.b completer, Executor executor) {
        this.callback = callback;
        this.executor = executor;
        this.timestamp = timestamp;
        this.attempt = attempt;
        this.context = context;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Attempt 2 is passed on as 3; no upper limit on attempts is checked here.
        int nextAttempt = this.attempt + 1;
        long timestamp = this.timestamp;
        Context context = this.context;
        androidx.camera.core.b callback = this.callback;
        androidx.concurrent.futures.b completer = this.completer;
        Executor executor = this.executor;
        executor.execute(new androidx.camera.core.a(nextAttempt, timestamp, context, callback, completer, executor));
    }
}
