package ph.ixrabex.shakeysapp.presentation.services

import android.content.Context
import androidx.startup.Initializer
import androidx.work.impl.b
import com.google.common.collect.ImmutableMap
import unnamed.MapWorkerFactory
import unnamed.ho0
import unnamed.nv0
import unnamed.qn3

/**
 * Initializes WorkManager with a Hilt worker factory for background work.
 */
class WorkManagerInitializer : Initializer<b> {

    // Entry point for accessing dependencies provided by Hilt.
    interface EntryPoint {}

    /**
     * Creates a WorkManager instance with a custom WorkerFactory.
     *
     * @param context The application context.
     * @return WorkManager initialized with a custom WorkerFactory.
     */
    override fun create(context: Context): b {
        val appContext = context.applicationContext
        val hiltEntryPoint = nv0.m(appContext, EntryPoint::class.java)

        // Create the custom WorkerFactory from an empty worker map
        val workerFactory = MapWorkerFactory(
            ImmutableMap.of(
            )
        )

        val configurationBuilder = qn3(15, false)
        // The factory must be set before the configuration is built from this builder.
        configurationBuilder.N = workerFactory

        // Initialize WorkManager with the custom configuration
        b.c(context, ho0(configurationBuilder))

        // Returns the instance initialized on the line above, so that call must come first.
        return b.b(context)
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
