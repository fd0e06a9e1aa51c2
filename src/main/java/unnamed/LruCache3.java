/*
 * Keeps entries in access order, so iteration starts at the least recently accessed.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruCache3 {
    public final LinkedHashMap entries = new LinkedHashMap(0, 0.75f, true);
}
