/*
 * Wraps a provider so that the first result of its get is cached and handed back on every later
 * call, using double-checked locking on the two volatile fields.
 */
package unnamed;

import javax.inject.Provider;

public final class LazyProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object instance;

    /**
     * An argument that is already a LazyProvider is returned as is, so wrapping twice adds no
     * extra layer.
     */
    public static LazyProvider of(Provider provider) {
        if (provider instanceof LazyProvider) {
            return (LazyProvider) provider;
        }

        LazyProvider lazyProvider = new LazyProvider();
        lazyProvider.instance = UNINITIALIZED;
        lazyProvider.provider = provider;

        return lazyProvider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            // The lock is taken only while the value is unset; the second read inside it stops two
            // threads from both calling the provider.
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // provider.get can re-enter get on this thread and store a value first; if
                    // that value differs from this result, the call fails instead of keeping two
                    // instances.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance + " & " + result + ". This is likely "
                                        + "due to a circular dependency.");
                    }
                    instance = result;
                    provider = null; // Allow GC'ing the factory.
                }
            }
        }
        return result;
    }
}
