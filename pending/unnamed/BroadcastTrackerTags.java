package unnamed;

public abstract class BroadcastTrackerTags {
   /**
    * The tag is built once, when the class loads.
    */
   public static final String TAG = LogTags.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
