/*
 * State record that holds one value, which copyFrom takes from another record and copy clones into
 * a new one.
 */
package unnamed;

public final class ValueSnapshot extends StateRecord {

    public Object value;

    public ValueSnapshot(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void copyFrom(StateRecord record) {
        // A null record throws NullPointerException here, before the cast.
        record.getClass();
        this.value = ((ValueSnapshot) record).value;
    }

    @Override
    public final StateRecord copy(long snapshotId) {
        // The clone's id comes from SnapshotManager's current snapshot, not from the snapshotId
        // argument.
        return new ValueSnapshot(SnapshotManager.current().getSnapshotId(), this.value);
    }
}
