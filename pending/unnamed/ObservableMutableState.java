/*
 * A mutable state cell backed by a chain of r95 records that k95 resolves against the current g95
 * snapshot. Reads, writes and merges all go through the policy, which decides whether two values
 * count as the same.
 */
package unnamed;

public abstract class ObservableMutableState extends xc5 implements q95 {
    public final t95 policy;
    public r95 firstRecord;

    public ObservableMutableState(Object value, t95 policy) {
        this.policy = policy;
        g95 snapshot = k95.j();
        r95 record = new r95(snapshot.g(), value);
        // Under any snapshot that is not an x32, a second record with id 1 is linked behind the
        // first, so the value can also be resolved outside that snapshot.
        if (!(snapshot instanceof x32)) {
            record.b = new r95(1L, value);
        }
        this.firstRecord = record;
    }

    @Override
    public final zc5 a() {
        return this.firstRecord;
    }

    @Override
    public final t95 b() {
        return this.policy;
    }

    @Override
    public final void e(zc5 record) {
        record.getClass();
        this.firstRecord = (r95) record;
    }

    @Override
    public final zc5 d(zc5 previous, zc5 current, zc5 applied) {
        r95 previousRecord = (r95) previous;
        // A conflicting write merges only when the policy accepts the current and applied values.
        // Returning null marks the merge as failed.
        if (this.policy.j(((r95) current).c, ((r95) applied).c)) {
            return current;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return ((r95) k95.t(this.firstRecord, this)).c;
    }

    @Override
    public final void setValue(Object value) {
        g95 snapshot;
        r95 currentRecord = (r95) k95.h(this.firstRecord);
        // A value that the policy accepts against the current one causes no write and no
        // notification.
        if (this.policy.j(currentRecord.c, value)) {
            return;
        }
        r95 first = this.firstRecord;
        synchronized (k95.c) {
            snapshot = k95.j();
            ((r95) k95.o(first, this, snapshot, currentRecord)).c = value;
        }
        k95.n(snapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((r95) k95.h(this.firstRecord)).c + ")@" + hashCode();
    }
}
