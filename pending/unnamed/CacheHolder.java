/*
 * Holds one shared ObservableStateHolder, built once at class load from a DefaultProviderFactory
 * given 20.
 */
package unnamed;

public abstract class CacheHolder {

    public static final ObservableStateHolder sharedCache;

    static {
        DefaultProviderFactory defaultCacheProvider = new DefaultProviderFactory(20);
        sharedCache = new ObservableStateHolder(defaultCacheProvider);
    }
}
