/*
 * Holds one key and value of a SortedArrayMap. Entries are ordered by key alone, while equality
 * and hashing follow the Map.Entry rule of comparing both key and value. setValue checks with the
 * owning map through ensureMutable before replacing the value.
 */
package unnamed;

import java.util.Map;

public final class MapEntryImpl implements Map.Entry, Comparable {
    public final SortedArrayMap owner;
    public final Comparable key;
    public Object value;

    public MapEntryImpl(SortedArrayMap sortedArrayMap, Comparable comparable, Object obj) {
        this.owner = sortedArrayMap;
        this.key = comparable;
        this.value = obj;
    }

    /**
     * Compares keys only, so two entries with equal keys and different values sort as equal. The
     * argument must be a MapEntryImpl.
     */
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        MapEntryImpl other = (MapEntryImpl) obj;
        return this.key.compareTo(other.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object otherKey = entry.getKey();
                if (this.key == null ? otherKey == null : this.key.equals(otherKey)) {
                    Object otherValue = entry.getValue();
                    if (this.value == null ? otherValue == null : this.value.equals(otherValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int i = 0;
        // A null key or value counts as 0, and the two parts are XORed; key hash 5 and value hash
        // 3 give 6.
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        return hashCode ^ i;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Runs before the write, so if it throws, the old value stays in place.
        this.owner.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
