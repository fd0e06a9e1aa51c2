package unnamed;

// Stands in for the library type that the copies name ByteArrayPool (declared nowhere in the tree); only what they use.
public final class ByteArrayPool {
    public final int maxSize;

    public final LruPoolStrategy strategy;

    public ByteArrayPool(int maxSize, LruPoolStrategy strategy) {
        this.maxSize = maxSize;
        this.strategy = strategy;
    }
}
