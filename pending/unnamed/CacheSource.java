/*
 * Interface for objects exposing a Map, with a shared MapWrapper built once at class
 * initialization around DefaultMaps.EMPTY.
 */
package unnamed;

import java.util.Map;

public interface CacheSource {
    public static final MapWrapper sharedInstance = createSharedInstance();

    public static MapWrapper createSharedInstance() {
        Object obj = DefaultMaps.EMPTY;
        Map map = DefaultMaps.EMPTY;
        return new MapWrapper(map);
    }

    Map getMap();
}
