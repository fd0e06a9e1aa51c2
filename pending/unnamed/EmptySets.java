/*
 * Exposes AppEventsDataSource's int-array set through one static accessor.
 */
package unnamed;

import java.util.Set;

public abstract class EmptySets {

    public static Set<int[]> emptyIntArraySet() {
        return AppEventsDataSource.getIntArraySet();
    }
}
