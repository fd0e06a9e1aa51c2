/*
 * Holds a pair of ItemHolderInfo records plus flags, and reuses entries through a shared
 * BoundedObjectPool created with 20.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PoolEntry {
    public static final BoundedObjectPool POOL = new BoundedObjectPool(20);
    public RecyclerView.ItemAnimator.ItemHolderInfo first;
    public RecyclerView.ItemAnimator.ItemHolderInfo second;
    public int flags;

    public static PoolEntry obtain() {
        // Takes an entry from the pool when getItem returns one, and allocates a new entry when
        // the pool yields null.
        final PoolEntry poolEntry = (PoolEntry) POOL.getItem();
        return (poolEntry == null) ? new PoolEntry() : poolEntry;
    }
}
