/*
 * Holds one WorkManager log tag, built with androidx.work's prefix at class load.
 */
package unnamed;

public abstract class BatteryNotLowLogTags {
    public static final String TAG;

    static {
        TAG = androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker");
    }
}
