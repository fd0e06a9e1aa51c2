/*
 * Yields one stored value exactly once, then reports no further elements; the value may be null,
 * and the unmodifiable base rejects remove.
 */
package unnamed;

public final class SingleValueIterator extends com.google.common.collect.UnmodifiableIterator {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object obj) {
        super();
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (!consumed) {
            consumed = true;
            return value;
        }
        throw new java.util.NoSuchElementException();
    }
}
