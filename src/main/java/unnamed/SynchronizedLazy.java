/*
 * Provider that calls the wrapped provider once and caches the result, using double-checked
 * locking over volatile fields.
 */
package unnamed;

public final class SynchronizedLazy implements javax.inject.Provider {
    /**
     * A private sentinel lets a cached null be told apart from a value not yet computed.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile javax.inject.Provider initializer;
    public volatile Object value = UNINITIALIZED;

    public SynchronizedLazy(javax.inject.Provider provider) {
        this.initializer = provider;
    }

    @Override // unnamed.javax.inject.Provider
    public final Object get() {
        Object obj;
        Object obj2 = this.value;
        Object obj3 = UNINITIALIZED;
        // Once a value is cached, it is returned without locking.
        if (obj2 != obj3) {
            return obj2;
        }
        synchronized (this) {
            obj = this.value;
            if (obj == obj3) {
                obj = this.initializer.get();
                this.value = obj;
                // If the initializer throws, value stays UNINITIALIZED and a later call tries
                // again; on success the provider is released.
                this.initializer = null;
            }
        }
        return obj;
    }
}
