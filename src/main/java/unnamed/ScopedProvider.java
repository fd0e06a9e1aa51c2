/*
 * Wraps a provider so its value is computed once and then cached, using double-checked locking on
 * volatile fields. UNINITIALIZED marks an empty cache, and the delegate is released after the
 * first successful get.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider scoped(Provider objectProvider) {
        // An already scoped provider is returned as is, so wrapping twice adds no second layer.
        if (objectProvider instanceof ScopedProvider) {
            return objectProvider;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = objectProvider;
        return provider;
    }

    @Override
    public final Object get() {
        Object value = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (value == uninitialized) {
            Object result;
            synchronized (this) {
                result = this.instance;
                // Rechecked under the lock because another thread may have filled the cache
                // between the unlocked read and entering this block.
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // The delegate's get may call back into this provider on the same thread,
                    // since the monitor is reentrant, and fill instance. That is accepted only
                    // when it stored the same object as the outer call produced.
                    Object current = this.instance;
                    if (current == uninitialized || current == result) {
                        this.instance = result;
                        this.delegate = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                }
            }
            return result;
        }
        return value;
    }
}
