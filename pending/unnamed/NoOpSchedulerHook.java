package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NoOpSchedulerHook extends SchedulerHook {
    public static final NoOpSchedulerHook INSTANCE = new NoOpSchedulerHook();

    @Override
    public final void onWork(Context context, String tag, WorkerParameters workerParameters) {
        context.getClass();
        tag.getClass();
        workerParameters.getClass();
    }
}
