/*
 * Holds two static NetworkMonitor instances, each constructed with the same argument.
 */
package unnamed;

public abstract class SharedObjectPools {
    public static final NetworkMonitor DEFAULT_POOL = new NetworkMonitor(17);
    public static final NetworkMonitor ALTERNATE_POOL = new NetworkMonitor(17);
}
