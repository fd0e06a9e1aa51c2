package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Map;

public final class MapWorkerFactory extends WorkerFactoryBase {
    public final Map factories;

    public MapWorkerFactory(Map map) {
        this.factories = map;
    }

    @Override
    public final void createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        // Keys are worker class names. An unknown name returns without creating anything.
        WorkerProvider workerAssistedFactory = (WorkerProvider) factories.get(workerClassName);

        if (workerAssistedFactory == null) {
            return;
        }

        Object worker = workerAssistedFactory.get();

        // A null from the provider throws NullPointerException here.
        worker.getClass();

        AnimationCallbackHelper.reportUnexpected();
    }
}
