/*
 * Holds a value with hash and generation integers; a copies all three from another uc5 under a
 * shared lock, and b creates a record for a new id carrying only the value, with both counters at
 * zero.
 */
package unnamed;

public final class uc5 extends zc5 {
    public int hashValue;
    public int generation;
    public t1 value;

    @Override
    public final void a(zc5 stateRecord) {
        Object obj;
        obj = SharedHelpers.lockObject;
        synchronized (obj) {
            stateRecord.getClass();
            this.value = ((uc5) stateRecord).value;
            this.hashValue = ((uc5) stateRecord).hashValue;
            this.generation = ((uc5) stateRecord).generation;
        }
    }

    @Override
    public final zc5 b(long id) {
        return new uc5(id, this.value);
    }

    public uc5(long snapshotId, t1 value) {
        super(snapshotId);
        this.value = value;
    }
}
