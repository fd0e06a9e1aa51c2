/*
 * Turns the time since a start reading of the boot-time nanosecond clock into fractional
 * milliseconds; for example, 2,500,000 ns gives 2.5.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTimer {
    public static final int zero;
    static {
        zero = 0;
        nanosToMillis = 1.0 / Math.pow(10.0, 6.0);
    }

    public static final double nanosToMillis;

    public static double elapsedMillisSince(long startNanos) {
        return ((double) (SystemClock.elapsedRealtimeNanos() - startNanos)) * nanosToMillis;
    }
}
