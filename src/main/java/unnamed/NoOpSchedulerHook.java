/*
 * A WorkManager WorkerFactory singleton that rejects null arguments and returns null for every
 * worker, leaving creation to WorkManager's default factory.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NoOpSchedulerHook extends androidx.work.WorkerFactory {
    public static final NoOpSchedulerHook INSTANCE = new NoOpSchedulerHook();

    @Override
    public final androidx.work.ListenableWorker createWorker(Context context, String tag, WorkerParameters workerParameters) {
        context.getClass();
        tag.getClass();
        workerParameters.getClass();
        return null;
    }
}
