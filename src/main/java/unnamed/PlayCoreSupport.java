/*
 * Abstract holder of one static HashMap, EVENT_TYPE_MAPPING, which is created empty when the class
 * initializes. It has no instance members.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreSupport {
    public static final HashMap EVENT_TYPE_MAPPING;

    static {
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        EVENT_TYPE_MAPPING = new HashMap<>();
        ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
                .concat("PlayCoreVersion");
    }
}
