/*
 * LruCache whose capacity is measured by KeyFactory.estimateSize of each value rather than by
 * entry count; a miss creates nothing.
 */
package unnamed;

import android.util.LruCache;

public final class SizedLruCache extends LruCache {
    @Override
    public final Object create(Object obj) {
        return null;
    }

    @Override
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        // A key that is not a String makes this cast throw ClassCastException; only the value is
        // weighed.
        String str = (String) obj;
        return KeyFactory.estimateSize(obj2);
    }

    public SizedLruCache(int i) {
        super(i);
    }
}
