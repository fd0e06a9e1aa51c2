/*
 * Implements a FragmentAction whose invoke does one of two jobs, picked by kind. Kind 0 takes a
 * CorruptionException, logs a warning naming the held store's a field and the current process id,
 * and returns a new PreferencesSnapshot(true). Every other kind takes a Context and returns a
 * one-element list holding an androidx.datastore.migrations.a built from that context and the same
 * field.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.LinkedHashSet;

public final class DataStoreFunction implements FragmentAction {
    public final int kind;
    public final com.google.firebase.datastorage.a dataStore;

    public DataStoreFunction(com.google.firebase.datastorage.a dataStoreTemplate, int i) {
        this.kind = i;
        this.dataStore = dataStoreTemplate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument's runtime type must match kind, or this cast throws
                // ClassCastException.
                CorruptionException exception = (CorruptionException) obj;
                exception.getClass();
                LogInstrumentation.w(ClassReflection.INSTANCE.classFor(com.google.firebase.datastorage.a.class).simpleName(), "CorruptionException in " + this.dataStore.a + " DataStore running in process " + android.os.Process.myPid(), exception);
                return new PreferencesSnapshot(true);
            default:
                Context context = (Context) obj;
                context.getClass();
                String name = this.dataStore.a;
                LinkedHashSet linkedHashSet = androidx.datastore.preferences.a.a;
                linkedHashSet.getClass();
                return SharedUtils.singletonListOf(new androidx.datastore.migrations.a(context, name, androidx.datastore.preferences.a.b(linkedHashSet), androidx.datastore.preferences.a.a()));
        }
    }
}
