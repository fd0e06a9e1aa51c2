/*
 * Fixed-capacity LIFO pool: objects are pushed into an array up to its length and popped from the
 * top. It has 256 slots unless a positive size is given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public class BoundedObjectPool implements ItemMatcher {
    public int size;
    public final Object[] pool;

    public BoundedObjectPool(int maxSize) {
        if (maxSize <= 0) {
            Intrinsics.throwIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.pool = new Object[maxSize];
    }

    /**
     * Adds an entry without checking for duplicates; once the pool is full, the entry is silently
     * dropped.
     */
    public void release(Object entry) {
        int count = this.size;
        Object[] items = this.pool;
        if (count < items.length) {
            items[count] = entry;
            this.size = count + 1;
        }
    }

    @Override
    public boolean matches(Object obj) {
        int i = 0;
        Object[] items;
        while (true) {
            int count = this.size;
            items = this.pool;
            if (i >= count) {
                break;
            }
            if (items[i] == obj) {
                Intrinsics.throwIllegalState("Already in the pool!");
                return false;
            }
            i++;
        }
        int next = this.size;
        if (next >= items.length) {
            return false;
        }
        items[next] = obj;
        this.size = next + 1;
        return true;
    }

    @Override
    public Object getItem() {
        int count = this.size;
        if (count <= 0) {
            return null;
        }
        int last = count - 1;
        Object[] items = this.pool;
        Object obj = items[last];
        Objects.requireNonNull(obj);
        // Clearing the vacated slot stops the pool from keeping the returned object reachable.
        items[last] = null;
        this.size--;
        return obj;
    }

    public BoundedObjectPool() {
        this.pool = new Object[256];
    }
}
