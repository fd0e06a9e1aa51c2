/*
 * Provides an eagerly created shared instance that holds no state.
 */
package unnamed;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder DEFAULT_INSTANCE = new DefaultInstanceHolder();

    public DefaultInstanceHolder() {
    }
}
