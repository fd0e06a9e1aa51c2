/*
 * Holds three distinct instances of this SharedHelpers subclass, created at class load; they are
 * separate objects, not aliases of one.
 */
package unnamed;

public final class SharedInstanceHolder extends SharedHelpers {
    public static final SharedInstanceHolder INSTANCE_A = new SharedInstanceHolder();
    public static final SharedInstanceHolder INSTANCE_B = new SharedInstanceHolder();
    public static final SharedInstanceHolder INSTANCE_C = new SharedInstanceHolder();
}
