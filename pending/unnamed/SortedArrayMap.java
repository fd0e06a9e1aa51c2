/*
 * A map with Comparable keys that keeps up to maxArraySize entries in a sorted list and puts the
 * rest in a TreeMap overflow. Inserting into a full list pushes its largest entry into the
 * overflow, and removing from the list pulls the smallest overflow entry back. Every list key
 * therefore stays below every overflow key. Each change first checks the immutable flag, and empty
 * placeholder collections are swapped for real ones only on the first write.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {

    public static final int ZERO_VALUE = 0;

    public final int maxArraySize;

    public List array;
    public Map overflow;
    public boolean immutable;

    public volatile EntrySet entrySetCache;

    /**
     * Every change goes through this check. When immutable is set, ImmutableGuard.reject is called
     * before anything is modified.
     */
    public final void ensureMutable() {
        if (immutable) {
            ImmutableGuard.reject();
        }
    }

    public final Object insert(Comparable comparable, Object value) {
        ensureMutable();
        int indexOf = indexOf(comparable);
        if (indexOf >= 0) {
            return ((ArrayEntry) array.get(indexOf)).setValue(value);
        }
        ensureMutable();
        boolean isEmpty = array.isEmpty();
        int maxSize = maxArraySize;
        // The shared empty list is replaced by a real ArrayList, sized to the limit, on the first
        // insert.
        if (isEmpty && !(array instanceof ArrayList)) {
            array = new ArrayList(maxSize);
        }
        int insertionPoint = -(indexOf + 1);
        // A key that would sort past the list's capacity goes straight to the overflow. For
        // example, with limit 2 and keys [2,5], key 9 has insertion point 2 and lands in the
        // overflow.
        if (insertionPoint >= maxSize) {
            return getOverflowTreeMap().put(comparable, value);
        }
        // A full array moves its last entry into the overflow map
        if (array.size() == maxSize) {
            // With limit 2 and keys [2,5], inserting 3 moves 5 to the overflow, and the list
            // becomes [2,3].
            ArrayEntry arrayEntry = (ArrayEntry) array.remove(maxSize - 1);
            getOverflowTreeMap().put(arrayEntry.key, arrayEntry.value);
        }
        array.add(insertionPoint, new ArrayEntry(this, comparable, value));
        return null;
    }

    // Binary search in the array; a miss returns -(insertion point + 1)
    public final int indexOf(Comparable comparable) {
        int high = array.size() - 1;
        if (high >= 0) {
            // The last key is checked first, so appending in ascending order costs one comparison.
            // For example, with [2,5,9] and key 12 the result is -4, meaning insertion point 3.
            int compareTo = comparable.compareTo(((ArrayEntry) array.get(high)).key);
            if (compareTo > 0) {
                return -(high + 2);
            }
            if (compareTo == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int midCompare = comparable.compareTo(((ArrayEntry) array.get(mid)).key);
            if (midCompare < 0) {
                high = mid - 1;
            } else if (midCompare > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // Example: with [2,5,9] and key 6, the search ends with low 2 and returns -3.
        return -(low + 1);
    }

    public SortedArrayMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
        this.array = Collections.EMPTY_LIST;
        this.overflow = Collections.EMPTY_MAP;
    }

    @Override
    public final void clear() {
        ensureMutable();
        if (!this.array.isEmpty()) {
            this.array.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        return indexOf(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final Iterable overflowEntries() {
        if (this.overflow.isEmpty()) {
            return LogUtil.emptyIterable;
        }
        return this.overflow.entrySet();
    }

    public final SortedMap getOverflowTreeMap() {
        ensureMutable();
        // The empty placeholder map is swapped for a TreeMap only when it is empty, so the
        // overflow is always sorted once it holds entries.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySet(this, 1);
        }
        return this.entrySetCache;
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int indexOf = indexOf(comparable);
        return indexOf >= 0 ? ((ArrayEntry) this.array.get(indexOf)).value : this.overflow.get(comparable);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        Comparable comparable = (Comparable) key;
        int indexOf = indexOf(comparable);
        if (indexOf >= 0) {
            return removeAt(indexOf);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override
    public final int size() {
        return this.overflow.size() + this.array.size();
    }

    public final Object removeAt(int index) {
        ensureMutable();
        Object value = ((ArrayEntry) this.array.remove(index)).value;
        // Refill the array with the first overflow entry
        if (!this.overflow.isEmpty()) {
            Iterator it = getOverflowTreeMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            // Appending the smallest overflow key keeps the list sorted, because every overflow
            // key is larger than every list key.
            this.array.add(new ArrayEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return value;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Keys must be ProtoFieldEntry instances. Any other key fails the cast with
        // ClassCastException.
        return insert((ProtoFieldEntry) key, value);
    }
}
