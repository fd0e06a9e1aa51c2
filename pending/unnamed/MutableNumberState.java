/*
 * One state holder that acts as a float state when mode is 0 and as a long state for any other
 * mode, fixed at construction; every method switches on mode and casts state to FloatStateRecord
 * or LongStateRecord. Reads pass the record chain and this to SnapshotManager.t and return its
 * field c. Setters return early when the record from SnapshotManager.h already holds the value;
 * otherwise they take SnapshotManager.lockObject, set c on the record returned by
 * SnapshotManager.o, and call SnapshotManager.n after leaving the lock. getValue and setValue box
 * the primitive or convert through Number.
 */
package unnamed;

public abstract class MutableNumberState extends FlagHolder2 implements ComponentProvider, ValueProvider2, MutableStateHolder2 {
    public StateRecord state;
    /**
     * 0 selects float behavior; every other value selects long.
     */
    public final int mode;
    
    public MutableNumberState(int mode) {
        this.mode = mode;
    }

    @Override
    public final ComponentBuilder2 componentManager() {
        switch (mode) {
            case 0: {
                return EqualityPolicy.STRUCTURAL_EQUALITY;
            }
            default: {
                return EqualityPolicy.STRUCTURAL_EQUALITY;
            }
        }
    }

    @Override
    public final StateRecord getValue2() {
        switch (mode) {
            case 0: {
                // The record chain must hold FloatStateRecord in mode 0 and LongStateRecord
                // otherwise, or this cast throws ClassCastException.
                return (StateRecord) (FloatStateRecord) state;
            }
            default: {
                return (StateRecord) (LongStateRecord) state;
            }
        }
    }

    @Override
    public final void setValue2(StateRecord value) {
        switch (mode) {
            case 0: {
                FloatStateRecord newValue = (FloatStateRecord) value;
                // getClass() forces a NullPointerException for a null record before it is stored.
                newValue.getClass();
                state = newValue;
                break;
            }
            default: {
                LongStateRecord newValue = (LongStateRecord) value;
                newValue.getClass();
                state = newValue;
                break;
            }
        }
    }

    @Override
    public final void setValue(Object value) {
        switch (mode) {
            case 0: {
                // Any Number is accepted and narrowed: in long mode a Double 2.9 becomes 2, and in
                // float mode a long is rounded to the nearest float.
                float newValue1 = ((Number) value).floatValue();
                setFloatValue(newValue1);
                break;
            }
            default: {
                long newValue1 = ((Number) value).longValue();
                setLongValue(newValue1);
                break;
            }
        }
    }

    @Override
    public final StateRecord resolveValue(StateRecord state, StateRecord parent, StateRecord child) {
        switch (mode) {
            case 0: {
                FloatStateRecord parentRecord = (FloatStateRecord) parent;
                FloatStateRecord floatStateRecord = (FloatStateRecord) child;
                if (parentRecord.c != floatStateRecord.c) {
                    return null;
                }
                break;
            }
            default: {
                LongStateRecord parentRecord = (LongStateRecord) parent;
                LongStateRecord longStateRecord = (LongStateRecord) child;
                if (parentRecord.c != longStateRecord.c) {
                    return null;
                }
                break;
            }
        }
        return parent;
    }

    public float getFloatValue() {
        return ((FloatStateRecord) SnapshotManager.t((FloatStateRecord) state, this)).c;
    }

    @Override
    public final Object getValue() {
        switch (mode) {
            case 0: {
                return (Object) getFloatValue();
            }
            default: {
                return (Object) getLongValue();
            }
        }
    }

    public long getLongValue() {
        return ((LongStateRecord) SnapshotManager.t((LongStateRecord) state, this)).c;
    }

    public void setFloatValue(float value) {
        FloatStateRecord floatStateRecord;
        Snapshot snapshot;
        FloatStateRecord currentRecord = (FloatStateRecord) SnapshotManager.h((FloatStateRecord) state);
        // An equal value returns early, so no lock or SnapshotManager.n call happens for a no-op
        // write. The comparison uses ==, so a NaN float never matches and always goes on to write.
        if (currentRecord.c == value) {
            return;
        }
        FloatStateRecord firstRecord = (FloatStateRecord) state;
        Object object = SnapshotManager.lockObject;
        // Fetching the record and writing c both happen while holding SnapshotManager.lockObject;
        // SnapshotManager.n runs only after the lock is released.
        synchronized (object) {
            snapshot = SnapshotManager.j();
            floatStateRecord = (FloatStateRecord) SnapshotManager.o(firstRecord, this, snapshot, currentRecord);
            floatStateRecord.c = value;
        }
        SnapshotManager.n(snapshot, this);
    }

    public void setLongValue(long value) {
        LongStateRecord longStateRecord;
        Snapshot snapshot;
        LongStateRecord currentRecord = (LongStateRecord) SnapshotManager.h((LongStateRecord) state);
        // Same flow as setFloatValue, with the early return written as a guard around the write.
        if (currentRecord.c != value) {
            LongStateRecord firstRecord = (LongStateRecord) state;
            Object object = SnapshotManager.lockObject;
            synchronized (object) {
                snapshot = SnapshotManager.j();
                longStateRecord = (LongStateRecord) SnapshotManager.o(firstRecord, this, snapshot, currentRecord);
                longStateRecord.c = value;
            }
            SnapshotManager.n(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0: {
                // Reads the record through SnapshotManager.h and appends hashCode(), giving text
                // such as MutableFloatState(value=1.5)@12345.
                FloatStateRecord record = (FloatStateRecord) SnapshotManager.h((FloatStateRecord) this.state);
                StringBuilder sb = new StringBuilder();
                sb.append("MutableFloatState(value=");
                sb.append(Float.valueOf(record.c).floatValue());
                sb.append(")@");
                sb.append(hashCode());
                String sb2 = sb.toString();
                return sb2;
            }
            default: {
                LongStateRecord record = (LongStateRecord) SnapshotManager.h((LongStateRecord) this.state);
                StringBuilder sb = new StringBuilder();
                sb.append("MutableLongState(value=");
                sb.append(Long.valueOf(record.c).longValue());
                sb.append(")@");
                sb.append(hashCode());
                String sb2 = sb.toString();
                return sb2;
            }
        }
    }
}
