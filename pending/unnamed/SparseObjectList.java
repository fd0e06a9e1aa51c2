/*
 * A growable array-backed SlotList whose slots are addressed by index and may stay empty. count
 * tracks filled slots rather than the array length, and iteration is done by SparseObjectIterator.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class SparseObjectList extends SlotList {
    public Object[] items;
    public int count;

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final void put(int index, SlotValue value) {
        Object[] current = this.items;
        // For length 4, index 5 grows the array to 8 and index 10 grows it to 11. A zero-length
        // array goes straight to index + 1.
        if (current.length <= index) {
            // Grows by doubling, or further when the index lies beyond twice the old length.
            this.items = Arrays.copyOf(current, Math.max(current.length * 2, index + 1));
        }
        // Only a previously empty slot raises count, so overwriting an index leaves size
        // unchanged.
        if (this.items[index] == null) {
            this.count++;
        }
        this.items[index] = value;
    }

    @Override
    public final Object get(int index) {
        return ArrayUtils.getOrNull(index, this.items);
    }

    @Override
    public final Iterator iterator() {
        return new SparseObjectIterator(this);
    }
}
