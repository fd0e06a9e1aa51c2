package unnamed;

public final class PoolEntry {
    public static final BoundedObjectPool POOL = new BoundedObjectPool(20);
    public PoolSlot first;
    public PoolSlot second;
    public int flags;

    public static PoolEntry obtain() {
        final PoolEntry poolEntry = (PoolEntry) POOL.getItem();
        return (poolEntry == null) ? new PoolEntry() : poolEntry;
    }
}
