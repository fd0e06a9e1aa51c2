/*
 * Single shared weak-keyed map whose entries disappear once their keys become unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewCacheHolder {
    public static final ViewCacheHolder instance = new ViewCacheHolder();
    public static final WeakHashMap cache = new WeakHashMap();
}
