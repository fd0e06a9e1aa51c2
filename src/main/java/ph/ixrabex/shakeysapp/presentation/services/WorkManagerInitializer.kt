package ph.ixrabex.shakeysapp.presentation.services

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.EntryPointAccessors
import unnamed.MapWorkerFactory

/**
 * Initializes WorkManager with a Hilt worker factory for background work.
 */
class WorkManagerInitializer : Initializer<WorkManager> {

    // Entry point for accessing dependencies provided by Hilt.
    interface EntryPoint {}

    /**
     * Creates a WorkManager instance with a custom WorkerFactory.
     *
     * @param context The application context.
     * @return WorkManager initialized with a custom WorkerFactory.
     */
    override fun create(context: Context): WorkManager {
        val appContext = context.applicationContext
        val hiltEntryPoint = EntryPointAccessors.fromApplication(appContext, EntryPoint::class.java)

        // Create the custom WorkerFactory from an empty worker map
        val workerFactory = MapWorkerFactory(
            ImmutableMap.of<String, Any>(
            )
        )

        val configurationBuilder = Configuration.Builder()
        // The factory must be set before the configuration is built from this builder.
        configurationBuilder.setWorkerFactory(workerFactory)

        // Initialize WorkManager with the custom configuration
        WorkManager.initialize(context, configurationBuilder.build())

        // Returns the instance initialized on the line above, so that call must come first.
        return WorkManager.getInstance(context)
    }

    /**
     * Lists the dependencies for WorkManagerInitializer.
     *
     * @return List of class dependencies.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // An empty list means no other initializer has to run before this one.
        return arrayListOf()
    }
}
