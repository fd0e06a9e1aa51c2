/*
 * Holds the prefixed log tag and a one-hour interval of 3,600,000 milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class UnfinishedWorkConstants {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("UnfinishedWorkListener");
    public static final long INTERVAL_MS = TimeUnit.HOURS.toMillis(1);
}
