/*
 * Lazily builds one preferences data store per provider and returns that same instance on every
 * later call. The first caller takes the application context from the given reference while
 * holding the lock. It runs the migrations function on that context and passes the storage,
 * serializer, migrations and scope to the store factory. Later callers read the volatile field
 * without locking.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class PreferencesDataStoreProvider {
    public final String fileName;
    public final SerializerHolder serializer;
    public final FragmentAction produceMigrations;
    public final CoroutineScopeHolder scope;
    public final Object lock;

    public volatile androidx.datastore.preferences.core.a dataStore;

    public PreferencesDataStoreProvider(String str, SerializerHolder serializerHolder, FragmentAction fragmentAction, CoroutineScopeHolder coroutineScopeHolder) {
        this.fileName = str;
        this.serializer = serializerHolder;
        this.produceMigrations = fragmentAction;
        this.scope = coroutineScopeHolder;
        this.lock = new Object();
    }

    public final Object getValue(TypeSourceProvider provider, Object thisRef) {
        androidx.datastore.preferences.core.a currentDataStore = this.dataStore;
        // Fast path: once set, the store is never replaced, so no lock is needed to return it.
        if (currentDataStore != null) {
            return currentDataStore;
        }

        synchronized (this.lock) {
            androidx.datastore.preferences.core.a store;

            // Checked again under the lock so that two threads racing past the fast path build the
            // store only once.
            if (this.dataStore == null) {
                // thisRef must be a Context; any other type throws ClassCastException here.
                Context context = (Context) thisRef;
                Context applicationContext = context.getApplicationContext();
                SerializerHolder serializerHolder = this.serializer;
                FragmentAction fragmentAction = this.produceMigrations;
                List migrations = (List) fragmentAction.invoke(applicationContext);

                CoroutineScopeHolder scope = this.scope;

                DispatchTask task = new DispatchTask(15, applicationContext, this);

                androidx.datastore.preferences.core.a actualStore = new androidx.datastore.preferences.core.a(androidx.datastore.core.a.c(new PreferencesStorage(new TaskDispatcher(task, 3)), serializerHolder, migrations, scope));
                this.dataStore = new androidx.datastore.preferences.core.a(actualStore);
            }

            store = this.dataStore;

            return store;
        }
    }
}
