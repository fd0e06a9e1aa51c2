/*
 * A mutable pair of a boolean flag and a long last-update value.
 */
package unnamed;

public final class TimedFlag {
    public boolean active;
    public long lastUpdated;
}
