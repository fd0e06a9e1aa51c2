/*
 * Keeps an int in a chain of snapshot records that SnapshotManager manages. Reads resolve the
 * record visible to this state through readRecord. Writes update a writable record under the
 * shared lock and then report the write. The boxed getValue and setValue forward to the int
 * accessors, and setValue2 lets the manager replace the head record that getValue2 hands out.
 */
package unnamed;

public abstract class MutableIntStateImpl extends FlagHolder2 implements ComponentProvider, ValueProvider2, ComponentProviderBase {
    public IntValueNode state;

    @Override
    public final SnapshotRecord getValue2() {
        return this.state;
    }

    public final int getIntValue() {
        IntValueNode intValueNode = (IntValueNode) SnapshotManager.readRecord(this.state, this);
        return intValueNode.value;
    }

    public final void setIntValue(int i) {
        IntValueNode snapshotStateSetIntValue = (IntValueNode) SnapshotManager.firstRecord(this.state);
        // Writing the value already held is skipped, so no writable record is made and no write is
        // notified.
        if (snapshotStateSetIntValue.value != i) {
            IntValueNode snapshotStateSet = this.state;
            RecomposeContext snapshot;
            // The current snapshot and its writable record are fetched and updated inside
            // SnapshotManager.lock, while notifyWrite runs only after the lock is released.
            synchronized (SnapshotManager.lock) {
                snapshot = SnapshotManager.currentSnapshot();
                IntValueNode snapshotStateSet2 = (IntValueNode) SnapshotManager.writableRecord(snapshotStateSet, this, snapshot, snapshotStateSetIntValue);
                snapshotStateSet2.value = i;
            }
            SnapshotManager.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final ComponentBuilder2 componentManager() {
        return EqualityPolicy.STRUCTURAL_EQUALITY;
    }

    @Override
    public final SnapshotRecord resolveValue(SnapshotRecord stateRecord, SnapshotRecord stateRecord2, SnapshotRecord stateRecord3) {
        // Gives back the second record when it holds the same int as the third, e.g. 5 and 5;
        // values 5 and 6 give null.
        if (((IntValueNode) stateRecord2).value == ((IntValueNode) stateRecord3).value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final void setValue2(SnapshotRecord stateRecord) {
        this.state = (IntValueNode) stateRecord;
    }

    @Override
    public final String toString() {
        IntValueNode intValueNode = (IntValueNode) SnapshotManager.firstRecord(this.state);
        return "MutableIntState(value=" + intValueNode.value + ")@" + hashCode();
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    @Override
    public final void setValue(Object obj) {
        // Any Number is narrowed through intValue, so 2.9 becomes 2; a non-Number argument throws
        // ClassCastException.
        setIntValue(((Number) obj).intValue());
    }
}
