/*
 * Presents the keys of a PersistentLinkMap as a Set. Size and membership come straight from the
 * map, and iteration starts from head through PersistentSetIterator. head and tail are element
 * references, and EMPTY pairs PersistentLinkMap.EMPTY with StringUtils.NEVER_EQUAL in both.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentSet extends BaseSet implements Set, Collection, KMappedMarker {
    public static final PersistentSet EMPTY;
    public final Object head;
    public final Object tail;
    public final PersistentLinkMap map;

    static {
        // The empty set has no element for head or tail to refer to, so the same marker fills
        // both.
        Object marker = StringUtils.NEVER_EQUAL;
        PersistentLinkMap emptyMap = PersistentLinkMap.EMPTY;
        EMPTY = new PersistentSet(marker, marker, emptyMap);
    }

    public PersistentSet(Object head, Object tail, PersistentLinkMap map) {
        this.head = head;
        this.tail = tail;
        this.map = map;
    }

    @Override
    public int getSize() {
        return this.map.size;
    }

    @Override
    public boolean contains(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public Iterator iterator() {
        // The iterator gets only the map and head, so tail plays no part in iteration.
        return new PersistentSetIterator(this.map, this.head);
    }
}
