/*
 * Holds a name, a key and a list of values, along with a class-wide concurrent registry set.
 * getName and getRegistry are guarded by CrashShieldHandler. When the instance or the class is
 * flagged as crashing, or the read throws, the Throwable is handed to the handler and null is
 * returned instead of the value.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TrackedObject {
    /**
     * The set can be iterated by several threads without locking, and each write copies the whole
     * set.
     */
    public static final CopyOnWriteArraySet
    registry = new CopyOnWriteArraySet();
    public final String name;
    public final String key;
    public final List values;

    public TrackedObject(String name, String key, List list) {
        this.name = name;
        this.key = key;
        this.values = list;
    }

    public final String getName() {
        // Checked before the field is read, so a flagged instance yields null even though the name
        // is set.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public static final CopyOnWriteArraySet getRegistry() {
        // The class object itself is checked here, because the registry is static and has no
        // instance to check.
        if (CrashShieldHandler.isObjectCrashing(TrackedObject.class)) {
            return null;
        }
        try {
            return registry;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, TrackedObject.class);
            return null;
        }
    }
}
