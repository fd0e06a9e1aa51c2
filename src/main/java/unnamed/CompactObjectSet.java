/*
 * Insertion-ordered set built for a few elements. count alone decides how storage is read, and
 * add, contains and iterator each branch on it the same way: 0 is empty, 1 is the element itself,
 * 2 to 4 is an Object[] of exactly count entries, and 5 or more is a LinkedHashSet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set that stores one element directly, up to four in an array and switches to a LinkedHashSet beyond that.
 */
public final class CompactObjectSet extends AbstractSet {
    public static final int EMPTY_STATE;
    /**
     * Because count, not the runtime type, picks the representation, a single stored element that
     * is itself an array or a Set is still treated as one plain element.
     */
    public Object storage;
    public int count;

    static {
        EMPTY_STATE = 0;
    }

    @Override
    public final boolean add(Object element) {
        // Each branch rejects a duplicate before count changes, so add returns false and size
        // stays the same.
        int i = this.count;
        if (i == 0) {
            this.storage = element;
        } else {
            Object obj = this.storage;
            if (i == 1) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(obj, element)) {
                    return false;
                }
                this.storage = new Object[]{this.storage, element};
            } else if (i < 5) {
                obj.getClass();
                Object[] objArr = (Object[]) obj;
                if (kotlin.collections.ArraysKt.contains(objArr, element)) {
                    return false;
                }
                int i2 = this.count;
                // Worked case: with four elements, a fifth distinct one copies the array into a
                // LinkedHashSet sized by mapCapacity(4), adds the new element, and count becomes
                // 5. Below four elements, the array grows by exactly one slot.
                if (i2 == 4) {
                    Object[] copy = Arrays.copyOf(objArr, objArr.length);
                    LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(copy.length));
                    kotlin.collections.ArraysKt.toCollection(copy, linkedHashSet);
                    linkedHashSet.add(element);
                    obj = linkedHashSet;
                } else {
                    Object[] copyOf = Arrays.copyOf(objArr, i2 + 1);
                    copyOf[copyOf.length - 1] = element;
                    obj = copyOf;
                }
                this.storage = obj;
            } else {
                obj.getClass();
                if (!kotlin.jvm.internal.TypeIntrinsics.asMutableSet(obj).add(element)) {
                    return false;
                }
            }
        }
        this.count++;
        return true;
    }

    @Override
    public final void clear() {
        // Only add and clear change count here. Once the set reaches five elements it stays a
        // LinkedHashSet until this method drops the storage.
        this.storage = null;
        this.count = 0;
    }

    @Override
    public final boolean contains(Object element) {
        int i = this.count;
        if (i == 0) {
            return false;
        }
        if (i == 1) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.storage, element);
        }
        Object obj = this.storage;
        if (i < 5) {
            obj.getClass();
            return kotlin.collections.ArraysKt.contains((Object[]) obj, element);
        }
        obj.getClass();
        return ((Set) obj).contains(element);
    }

    @Override
    public final Iterator iterator() {
        int i = this.count;
        if (i == 0) {
            return Collections.EMPTY_SET.iterator();
        }
        Object obj = this.storage;
        if (i == 1) {
            return new SingleValueIterator(obj);
        }
        if (i < 5) {
            obj.getClass();
            return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) obj);
        }
        obj.getClass();
        return kotlin.jvm.internal.TypeIntrinsics.asMutableSet(obj).iterator();
    }

    @Override
    public final int size() {
        return this.count;
    }
}
