/*
 * Acts as a Provider that builds, once and under a lock on this instance, a set of the values of a
 * set of providers, then keeps only that result.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySet implements javax.inject.Provider {
    public volatile Set cached;
    public volatile Set providers;

    // Fills the set from the providers on first access and drops the providers afterwards.
    @Override
    public final Object get() {
        if (cached == null) {
            synchronized (this) {
                if (cached == null) {
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (javax.inject.Provider provider : (Set<javax.inject.Provider>) providers) {
                            set.add(provider.get());
                        }
                        cached = set;
                        providers = null;
                    }
                }
            }
        }

        // Each call wraps the same cached set in a new read-only view, so callers cannot add to
        // it.
        return Collections.unmodifiableSet(cached);
    }
}
