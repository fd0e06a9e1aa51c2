/*
 * Wraps an insertion-ordered map of preference values with a frozen flag that put and remove check
 * before changing anything. Byte arrays are copied on the way in, on get and in toMap, and sets
 * are stored wrapped read-only, so stored values can't be changed through references callers hold.
 * Equality and hashing look at contents, treating byte arrays by their elements.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class MutablePreferences {
    public final LinkedHashMap map;
    /**
     * Holds the flag whose frozen AtomicBoolean checkMutable reads, seeded from the constructor's
     * boolean.
     */
    public final MutationState mutationFlag;

    public MutablePreferences(LinkedHashMap linkedHashMap, boolean z) {
        this.map = linkedHashMap;
        this.mutationFlag = new MutationState(z);
    }

    public final Map toMap() {
        Set setEntrySet = this.map.entrySet();
        // The capacity is derived from the entry count and never goes below 16.
        int capacity = kotlin.collections.a.H(CollectionSizing.sizeOrDefault(setEntrySet, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Map.Entry entry : (Set<Map.Entry>) setEntrySet) {
            Object value = entry.getValue();
            // byte arrays are copied so callers cannot mutate the stored values
            Pair pair = value instanceof byte[] ? new Pair(entry.getKey(), Arrays.copyOf((byte[]) value, ((byte[]) value).length)) : new Pair(entry.getKey(), entry.getValue());
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        // Wrapping the copy read-only means the snapshot can't be written through.
        Map mapUnmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        mapUnmodifiableMap.getClass();
        return mapUnmodifiableMap;
    }

    /**
     * The flag is read on every call, so each put or remove made after freezing reaches the
     * report.
     */
    public final void checkMutable() {
        if (((AtomicBoolean) this.mutationFlag.frozen).get()) {
            Logger2.report("Do mutate preferences once returned to DataStore.");
        }
    }

    public final Object get(StringWrapper stringWrapper) {
        Object obj = this.map.get(stringWrapper);
        return obj instanceof byte[] ? Arrays.copyOf((byte[]) obj, ((byte[]) obj).length) : obj;
    }

    public final void remove(StringWrapper stringWrapper) {
        checkMutable();
        this.map.remove(stringWrapper);
    }

    public final void set(StringWrapper stringWrapper, Object obj) {
        put(stringWrapper, obj);
    }

    public MutablePreferences(boolean z) {
        this(new LinkedHashMap(), z);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof MutablePreferences)) {
            return false;
        }
        LinkedHashMap linkedHashMap = ((MutablePreferences) obj).map;
        LinkedHashMap linkedHashMap2 = this.map;
        if (linkedHashMap == linkedHashMap2) {
            return true;
        }
        if (linkedHashMap.size() != linkedHashMap2.size()) {
            return false;
        }
        // Sizes already match here, so an empty other map means both maps are empty.
        if (linkedHashMap.isEmpty()) {
            return true;
        }
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object objCopy = linkedHashMap2.get(entry.getKey());
            // A key missing from this map, or mapped to null, makes the maps unequal.
            if (objCopy != null) {
                Object value = entry.getValue();
                if (value instanceof byte[]) {
                    boolean z = objCopy instanceof byte[];
                    // Both sides must be byte arrays with equal contents; a byte array against any
                    // other type fails.
                    byte[] bArr = z ? (byte[]) value : null;
                    byte[] bArr2 = z ? (byte[]) objCopy : null;
                    if (bArr != null && bArr2 != null && Arrays.equals(bArr, bArr2)) {
                        continue;
                    }
                } else if (Intrinsics.areEqual(value, objCopy)) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    public final void put(StringWrapper stringWrapper, Object obj) {
        stringWrapper.getClass();
        checkMutable();
        // A null value deletes the key instead of storing null, so get returns null for that key
        // either way.
        if (obj == null) {
            remove(stringWrapper);
            return;
        }
        LinkedHashMap linkedHashMap = this.map;
        if (obj instanceof Set) {
            // Sets go through CollectionUtils.toSet and are wrapped read-only, so the stored set
            // can't be modified through what get returns.
            Set setUnmodifiableSet = Collections.unmodifiableSet(CollectionUtils.toSet((Iterable) obj));
            setUnmodifiableSet.getClass();
            linkedHashMap.put(stringWrapper, setUnmodifiableSet);
            return;
        }
        if (obj instanceof byte[]) {
            linkedHashMap.put(stringWrapper, Arrays.copyOf((byte[]) obj, ((byte[]) obj).length));
        } else {
            linkedHashMap.put(stringWrapper, obj);
        }
    }

    public final int hashCode() {
        int iHashCode = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            Object value = entry.getValue();
            // Summing value hashes only means keys don't contribute and entry order doesn't change
            // the result, and byte arrays hash by content to stay consistent with equals.
            iHashCode += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return iHashCode;
    }

    public final String toString() {
        // Prints each entry on its own line between braces, separated by commas.
        return CollectionUtils.joinToString(this.map.entrySet(), ",\n", "{\n", "\n}", new MultiActionFunction(23), 24);
    }
}
