/*
 * Memoizes a Provider. get calls the delegate only on first use, caches the result, drops the
 * delegate, and returns the cached value on every later call. of wraps a provider once and returns
 * an existing DoubleCheckProvider unchanged, so wrappers never nest.
 */
package unnamed;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {
    /**
     * A private sentinel distinct from every real value, including null, so a null result is
     * cached as well.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.delegate.get();
                    Object obj3 = this.instance;
                    // If the delegate's get re-entered this provider on the same thread, which the
                    // reentrant lock permits, and stored a value, that value must match this one;
                    // a different one throws.
                    if (obj3 == obj2 || obj3 == obj) {
                        this.instance = obj;
                        // The delegate is released once a value is stored, because instance no
                        // longer equals the sentinel and the delegate is never read again.
                        this.delegate = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return obj;
    }

    public static Provider of(Provider provider4) {
        if ((Object) provider4 instanceof DoubleCheckProvider) {
            return provider4;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.delegate = provider4;
        return doubleCheckProvider;
    }
}
