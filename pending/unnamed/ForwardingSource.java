/*
 * Returns the ByteCountTracker given at construction from its getDelegate override, typed as a
 * ByteCountAccumulator.
 */
package unnamed;

public final class ForwardingSource extends ForwardingBase {
    public ForwardingSource(DelegateOwner owner, ByteCountTracker delegate) {
        this.delegate = delegate;
    }

    public final ByteCountTracker delegate;

    @Override
    public final ByteCountAccumulator getDelegate() {
        return this.delegate;
    }
}
