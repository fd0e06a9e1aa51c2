package unnamed;

public interface ValueHolder3 {
    SnapshotRecord getValue2();

    void setValue2(SnapshotRecord stateRecord);

    default SnapshotRecord resolveValue(SnapshotRecord stateRecord, SnapshotRecord stateRecord2, SnapshotRecord stateRecord3) {
        return null;
    }
}
