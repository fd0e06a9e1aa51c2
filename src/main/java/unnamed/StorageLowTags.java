/*
 * Holds one WorkManager log tag, built by Logger.tagWithPrefix from a fixed name.
 */
package unnamed;

public abstract class StorageLowTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
}
