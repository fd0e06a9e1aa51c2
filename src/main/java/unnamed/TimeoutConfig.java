/*
 * Immutable on/off timeout setting; DEFAULT is off at 0 seconds, and the int constructor gives on
 * at 30 seconds.
 */
package unnamed;

public final class TimeoutConfig {
    public static final TimeoutConfig DEFAULT = new TimeoutConfig(false, 0);
    public final boolean enabled;
    public final int seconds;

    public TimeoutConfig(int i) {
        this.enabled = true;
        this.seconds = 30;
    }

    public TimeoutConfig(boolean z, int i) {
        this.enabled = z;
        this.seconds = i;
    }
}
