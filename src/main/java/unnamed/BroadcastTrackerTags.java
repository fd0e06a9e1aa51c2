/*
 * Holds one shared logging tag, built with WorkManager's Logger.tagWithPrefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BroadcastTrackerTags {
   public static final String TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
