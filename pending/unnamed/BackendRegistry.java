/*
 * Creates backends on demand and caches them by name. getBackend asks factoryRegistry for a
 * factory matching the name, builds a backend from a BackendContext made of backendParams'
 * context, its two clocks and the name, and stores it in backends. Later calls return that same
 * instance. The check-and-create sequence runs under the instance lock, so concurrent getBackend
 * calls for one name do not build two backends.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

/**
 * BackendRegistry
 */
public final class BackendRegistry {

    public final ChangeDeliveryDateBinding factoryRegistry;

    /**
     * Backends created so far, keyed by name.
     */
    public final HashMap backends = new HashMap();

    public final ProductRecyclerBinding backendParams;

    public BackendRegistry(Context context, ProductRecyclerBinding backendParams) {
        this.factoryRegistry = new ChangeDeliveryDateBinding(context, 28);
        this.backendParams = backendParams;
    }

    public final Backend getBackend(String backendName) {
        Backend backend;
        synchronized (this) {
            if (!this.backends.containsKey(backendName)) {
                CctBackendFactory factory = this.factoryRegistry.findFactory(backendName);
                // With no factory for this name nothing is cached, so each later call repeats the
                // lookup and also returns null.
                if (factory == null) {
                    return null;
                }

                ProductRecyclerBinding params = this.backendParams;
                Context context = (Context) params.context;
                TimeSource clock = (TimeSource) params.clock;
                TimeSource wallClock = (TimeSource) params.wallClock;
                Backend created = factory.create(new BackendContext(context, clock, wallClock, backendName));
                this.backends.put(backendName, created);
                return created;
            }
            // A name already seen returns the cached backend without consulting any factory.
            backend = (Backend) this.backends.get(backendName);
        }

        return backend;
    }
}
