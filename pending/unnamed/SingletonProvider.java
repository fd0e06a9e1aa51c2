/*
 * A provider that turns its delegate, the first time it is needed, into one shared LazyHolder.
 */
package unnamed;

public final class SingletonProvider implements ObjectProvider {
    public static final Object UNINITIALIZED = new Object();

    public volatile FactoryProvider delegateProvider;
    public volatile Object instance;

    @Override
    public final Object get() {
        Object obj = this.instance;
        // Only the UNINITIALIZED sentinel triggers the wrap; any other stored value, null
        // included, is returned directly.
        if (obj == UNINITIALIZED) {
            FactoryProvider delegate = this.delegateProvider;
            if (delegate == null) {
                // With no delegate left, the stored sentinel itself is returned.
                return this.instance;
            }
            LazyHolder lazy = new LazyHolder(delegate);
            this.instance = lazy;
            // The delegate reference is dropped after wrapping, so later calls return the stored
            // holder.
            this.delegateProvider = null;
            return lazy;
        }
        return obj;
    }
}
