/*
 * Holds an immutable list in one flat array, and the results this class builds hold at most 32
 * elements. Every change copies the array into a new instance and leaves the receiver untouched.
 * When an insert or append needs a 33rd slot, the full array goes to a PersistentVectorTail along
 * with a fresh 32-slot array that holds the overflow element. Bulk appends that go past 32
 * elements use PersistentVectorBuilder instead. Removals that leave nothing return the shared
 * EMPTY instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class PersistentVector extends PersistentList {
    public static final PersistentVector EMPTY = new PersistentVector(new Object[0]);
    /**
     * Backing array. It is never written after construction, because every operation writes into a
     * copy.
     */
    public final Object[] elements;

    public PersistentVector(Object[] objArr) {
        this.elements = objArr;
    }

    @Override // unnamed.PersistentList
    public final int getSize() {
        return this.elements.length;
    }

    @Override // unnamed.PersistentList
    public final PersistentList insert(int index, Object obj) {
        Object[] objArr = this.elements;
        // The index may equal the size; that case is a plain append and is handed to append.
        Preconditions2.checkPositionIndex(index, objArr.length);
        if (index == objArr.length) {
            return append(obj);
        }
        // Below 32 elements the grown list still fits the flat form, so the new element is spliced
        // into a copy that is one slot longer.
        if (objArr.length < 32) {
            Object[] copyOf = new Object[objArr.length + 1];
            ArrayUtils.copyFrom(objArr, 0, copyOf, index, 6);
            // Shifts the elements from index onward one slot to the right, which frees
            // copyOf[index] for the new value.
            ArrayUtils.copyRange(objArr, index + 1, copyOf, index, objArr.length);
            copyOf[index] = obj;
            return new PersistentVector(copyOf);
        }
        // Full buffer: the last element moves into a new tail
        Object[] copyOf2 = Arrays.copyOf(objArr, objArr.length);
        // Worked case: inserting at index 5 into 32 elements shifts old slots 5..30 to 6..31. Old
        // element 31 is pushed off the end and becomes the tail's first slot, so the result has
        // size 33.
        ArrayUtils.copyRange(objArr, index + 1, copyOf2, index, objArr.length - 1);
        copyOf2[index] = obj;
        Object[] objArr2 = new Object[32];
        objArr2[0] = objArr[31];
        return new PersistentVectorTail(copyOf2, objArr2, objArr.length + 1, 0);
    }

    @Override // unnamed.PersistentList
    public final PersistentList append(Object obj) {
        Object[] objArr = this.elements;
        // While there is room, the array grows by one. At exactly 32 elements the full array is
        // kept unchanged and the new value starts a 32-slot tail, giving size 33.
        if (objArr.length < 32) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length + 1);
            copyOf[objArr.length] = obj;
            return new PersistentVector(copyOf);
        }
        Object[] objArr2 = new Object[32];
        objArr2[0] = obj;
        return new PersistentVectorTail(objArr, objArr2, objArr.length + 1, 0);
    }

    @Override // unnamed.PersistentList
    public final PersistentList appendAll(Collection collection) {
        Object[] objArr = this.elements;
        // A single copy is made only when the combined size stays within 32. For example, 30
        // elements plus 3 new ones make 33, so that case goes through the builder.
        if (objArr.length + collection.size() <= 32) {
            Object[] copyOf = Arrays.copyOf(objArr, collection.size() + objArr.length);
            int length = objArr.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copyOf[length] = it.next();
                length++;
            }
            return new PersistentVector(copyOf);
        }
        PersistentVectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override // unnamed.PersistentList
    public final PersistentVectorBuilder builder() {
        // The builder starts from this vector's array, so bulk edits begin from the current
        // contents.
        return new PersistentVectorBuilder(this, null, this.elements, 0);
    }

    @Override // java.util.List
    public final Object get(int index) {
        Object[] objArr = this.elements;
        Preconditions2.checkElementIndex(index, objArr.length);
        return objArr[index];
    }

    /** Returns a vector without the elements that match the predicate. */
    @Override // unnamed.PersistentList
    public final PersistentList filter(Predicate predicate) {
        Object[] objArr = this.elements;
        Object[] objArr2 = objArr;
        int length = objArr.length;
        // The array is copied only on the first match. At that point newSize jumps to the index of
        // that match, and later survivors are packed down from there. Example: removing b and c
        // from [a, b, c, d] copies at index 1, skips c, and writes d to slot 1, leaving [a, d].
        boolean copied = false;
        int newSize = objArr.length;
        for (int idx = 0; idx < length; idx++) {
            Object obj = objArr[idx];
            if (((Boolean) predicate.invoke(obj)).booleanValue()) {
                if (!copied) {
                    objArr2 = Arrays.copyOf(objArr, objArr.length);
                    copied = true;
                    newSize = idx;
                }
            } else if (copied) {
                objArr2[newSize] = obj;
                newSize++;
            }
        }
        // No element matched, so no copy was made and the receiver itself is returned.
        if (newSize == objArr.length) {
            return this;
        }
        if (newSize == 0) {
            return EMPTY;
        }
        // Cuts off the stale slots past newSize that the full-length copy still holds.
        return new PersistentVector(ArrayUtils.truncate(objArr2, 0, newSize));
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        return ArrayUtils.indexOfElement(this.elements, obj);
    }

    @Override // unnamed.PersistentList
    public final PersistentList removeAt(int index) {
        Object[] objArr = this.elements;
        Preconditions2.checkElementIndex(index, objArr.length);
        // Removing the only element returns the shared EMPTY instead of allocating a zero-length
        // array.
        if (objArr.length == 1) {
            return EMPTY;
        }
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length - 1);
        // Shifts the elements after index one slot left, over the removed one. The copy is already
        // one shorter, so the old last slot disappears.
        ArrayUtils.copyRange(objArr, index, copyOf, index + 1, objArr.length);
        return new PersistentVector(copyOf);
    }

    @Override // unnamed.PersistentList
    public final PersistentList setAt(int index, Object obj) {
        Object[] objArr = this.elements;
        Preconditions2.checkElementIndex(index, objArr.length);
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        copyOf[index] = obj;
        return new PersistentVector(copyOf);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        Object[] objArr = this.elements;
        // A null target is matched by identity, because equals cannot be called on null. Other
        // targets call equals on each element, scanning from the end so that the highest matching
        // index is returned.
        if (obj == null) {
            for (int i = objArr.length - 1; i >= 0; i--) {
                if (objArr[i] == null) {
                    return i;
                }
            }
            return -1;
        }
        for (int i = objArr.length - 1; i >= 0; i--) {
            if (obj.equals(objArr[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator(int index) {
        Object[] objArr = this.elements;
        // The start position may equal the size, which gives an iterator that is already at its
        // end.
        Preconditions2.checkPositionIndex(index, objArr.length);
        return new ArrayListIterator(objArr, index, objArr.length);
    }
}
