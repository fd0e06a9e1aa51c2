package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class MapWorkerFactory extends WorkerFactory {
    public final Map factories;

    public MapWorkerFactory(Map map) {
        this.factories = map;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        // Keys are worker class names. An unknown name returns null (WorkManager then uses its default).
        Provider workerAssistedFactory = (Provider) factories.get(workerClassName);

        if (workerAssistedFactory == null) {
            return null;
        }

        Object worker = workerAssistedFactory.get();

        // A null from the provider throws NullPointerException here.
        worker.getClass();

        return ((WorkerAssistedFactory) worker).create(context, workerParameters);
    }

    /** What the map's providers yield: the factory of one worker class, as in Hilt's work module. */
    public interface WorkerAssistedFactory {
        ListenableWorker create(Context context, WorkerParameters workerParameters);
    }
}
