/*
 * Immutable BaseValue carrying a single long, stored as timeMillis.
 */
package unnamed;

public final class ElapsedTime extends BaseValue {
    public final long timeMillis;

    public ElapsedTime(long j) {
        this.timeMillis = j;
    }
}
