package ph.ixrabex.shakeysapp

import android.app.Application
import com.clevertap.android.sdk.ActivityLifecycleCallback
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import unnamed.RepositoryFactory

/**
 * The application. It holds the app's dependency graph (the singleton component,
 * RepositoryFactory); Hilt's activity, fragment and view-model components are built from it
 * when the screens ask their component managers for them.
 */
class MainApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        RepositoryFactory(ApplicationContextModule(this))
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // CleverTap follows sessions and in-app messages through activity callbacks; an app with its
        // own Application class registers them before super.onCreate(), as the SDK asks.
        ActivityLifecycleCallback.register(this)
        super.onCreate()
    }
}
