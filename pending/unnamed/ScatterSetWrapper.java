/*
 * Exposes an ObjectSet through the java.util.Set interface. The constructor stores one set in both
 * readTable and writeTable, so queries and changes reach the same table, and every change made
 * through the wrapper changes the wrapped set. Most methods delegate directly. removeAll and
 * retainAll instead walk the set's keys and metadata arrays themselves and call removeAt on
 * matching slots. Bulk mutators report a change by comparing the set's size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ScatterSetWrapper implements CompositeMarker, Set, MarkerIterable {
    public final ObjectSet readTable;
    public final ObjectSet writeTable;

    public ScatterSetWrapper(ObjectSet objectSet) {
        this.readTable = objectSet;
        this.writeTable = objectSet;
    }

    @Override
    public final boolean add(Object obj) {
        return this.writeTable.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Throws NullPointerException at once for a null collection, before any element is added.
        collection.getClass();
        ObjectSet objectSet = this.writeTable;
        int i = objectSet.size;
        Iterator it = ((Iterable) collection).iterator();
        while (it.hasNext()) {
            objectSet.insert(it.next());
        }
        // Elements already present leave size unchanged, so adding only duplicates returns false.
        return i != objectSet.size;
    }

    @Override
    public final void clear() {
        this.writeTable.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.readTable.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object next : collection) {
            if (!this.readTable.contains(next)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ScatterSetWrapper of this exact class can be equal, so any other Set with
        // the same elements compares unequal.
        if (obj != null && ScatterSetWrapper.class == obj.getClass()) {
            return this.readTable.equals(((ScatterSetWrapper) obj).readTable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.readTable.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.readTable.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new androidx.collection.b(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.writeTable.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        ObjectSet objectSet = this.writeTable;
        int i = objectSet.size;
        Iterator it = ((Iterable) collection).iterator();
        // Probe the open-addressing table for each element and remove it if present
        outer:
        while (true) {
            boolean hasNext = it.hasNext();
            int i6 = 0;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            // Scrambles the hash: the low seven bits (i3) are compared against metadata bytes, and
            // the remaining bits, masked by capacityMask, pick the first probe slot i5.
            int hashCode = (next != null ? next.hashCode() : 0) * -862048943;
            int i2 = hashCode ^ (hashCode << 16);
            int i3 = i2 & 127;
            int i4 = objectSet.capacityMask;
            int i5 = (i2 >>> 7) & i4;
            while (true) {
                long[] jArr = objectSet.metadata;
                int i7 = i5 >> 3;
                int i8 = (i5 & 7) << 3;
                long j2 = jArr[i7] >>> i8;
                // Reads eight consecutive metadata bytes starting at slot i5, spanning two words:
                // for i5 = 13, i7 = 1 and i8 = 40. When i8 is 0 the mask zeroes the second term,
                // since a Java shift by 64 would act as a shift by 0.
                long j4 = ((jArr[i7 + 1] << (64 - i8)) & (-((long) i8) >> 63)) | j2;
                long j6 = (i3 * 72340172838076673L) ^ j4;
                // Each set bit in j8 marks a candidate slot, whose key is then checked with kn2.a;
                // a failed candidate is dropped by clearing the lowest set bit.
                long j8 = (~j6) & (j6 - 72340172838076673L) & -9187201950435737472L;
                while (true) {
                    int index;
                    if (j8 != 0) {
                        index = ((Long.numberOfTrailingZeros(j8) >> 3) + i5) & i4;
                        if (!kn2.a(objectSet.keys[index], next)) {
                            j8 &= j8 - 1;
                            continue;
                        }
                    } else {
                        // With no candidates left, probing moves 8 slots on, then 16 more, then 24
                        // more, unless this group holds a byte that ends the search, which means
                        // the element is absent.
                        if ((j4 & ((~j4) << 6) & -9187201950435737472L) == 0) {
                            i6 += 8;
                            i5 = (i5 + i6) & i4;
                            break;
                        }
                        index = -1;
                    }
                    if (index >= 0) {
                        objectSet.removeAt(index);
                    }
                    // Whether the element was removed or absent, its search ends and the next
                    // element is taken.
                    continue outer;
                }
            }
        }
        return i != objectSet.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean z = true;
        collection.getClass();
        ObjectSet objectSet = this.writeTable;
        Object[] objArr = objectSet.keys;
        int i = objectSet.size;
        long[] jArr = objectSet.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Eight bytes per word except the last: with length = 3 and i2 = 3, ~0 >>> 31
                    // is 1, so i3 = 7 and the scan breaks after that word.
                    int i3 = 8 - (~(i2 - length) >>> 31);
                    int i4 = 0;
                    while (i4 < i3) {
                        // A byte below 128 is treated as a slot holding a key, at index i2 * 8 +
                        // i4.
                        if ((255 & j) < 128) {
                            int i5 = (i2 << 3) + i4;
                            if (!CollectionUtils.containsElement((Iterable) collection, objArr[i5])) {
                                // removeAt changes the metadata array, but j is a local copy of
                                // the word, so the scan of this word continues as before.
                                objectSet.removeAt(i5);
                            }
                        }
                        j >>= 8;
                        i4++;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        if (i == objectSet.size) {
            z = false;
        }
        return z;
    }

    @Override
    public final int size() {
        return this.readTable.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return c32.x(this, objArr);
    }

    @Override
    public final String toString() {
        return this.readTable.toString();
    }

    @Override
    public final Object[] toArray() {
        return c32.w(this);
    }
}
