/*
 * Builds one shared TypedDelegate when the class loads, giving it a delegate only when
 * PlatformSupport.isAvailable() is true.
 */
package unnamed;

public final class DefaultConfigHolder {

    public static final TypedDelegate sDEFAULT_CONFIG;

    static {
        TypedDelegate config = new TypedDelegate(13, false);
        config.delegate = PlatformSupport.isAvailable() ? config.createDelegate() : null;
        sDEFAULT_CONFIG = config;
    }
}
