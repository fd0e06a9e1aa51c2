/*
 * Adapts a delegate function in one of two ways chosen by kind. Kind 0 wraps an id set in a new
 * SnapshotEntry under a fresh id. Any other kind divides its number argument by 1,000,000 before
 * calling the delegate, so 2,500,000 becomes 2.
 */
package unnamed;

public final class SnapshotFactoryFunction implements FragmentAction {
    public final int kind;
    public final FragmentAction delegate;

    public SnapshotFactoryFunction(FragmentAction item, int index) {
        this.kind = index;
        this.delegate = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        FragmentAction delegate = this.delegate;
        switch (kind) {
            case 0:
                androidx.compose.runtime.snapshots.a idSet = (androidx.compose.runtime.snapshots.a) obj;
                long id;
                // Taking the next id under the shared lock keeps concurrent calls from receiving
                // the same id.
                synchronized (SnapshotManager.lock) {
                    id = SnapshotManager.nextId++;
                }
                return new SnapshotEntry(id, idSet, delegate);
            default:
                return delegate.invoke(((Number) obj).longValue() / 1000000L);
        }
    }
}
