/*
 * Holds a value computed from other snapshot state and caches it in a chain of DerivedStateRecords
 * that starts at firstRecord. Reads go through resolveRecord with the record readable in the
 * current snapshot. A record that is still valid is returned, and getValue first replays its
 * stored dependencies to the read observer. Otherwise the calculation runs one nesting level
 * deeper under read observation into a fresh DependencyMap. Under SnapshotManager.lock, the record
 * is then either refreshed, when the policy finds the new value equivalent, or replaced by a new
 * record. A per-thread SnapshotThreadState holds the nesting depth that these steps raise and then
 * restore.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.snapshots.StateRecord;

public final class DerivedSnapshotState extends StateObjectBase implements ValueProvider2 {
    public final Function0 calculation;
    public final EquivalencePolicy policy;
    /**
     * Head of the record chain. setValue2 replaces it, and SnapshotManager.readable and current
     * pick from it the record that fits a snapshot.
     */
    public DerivedStateRecord firstRecord;

    public DerivedSnapshotState(Function0 calculation, StructuralPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
        // The first record is tagged with the id of the snapshot that is current at construction.
        this.firstRecord = new DerivedStateRecord(SnapshotManager.currentSnapshot().getId());
    }

    @Override
    public final StateRecord getValue2() {
        return this.firstRecord;
    }

    @Override
    public final void setValue2(StateRecord value) {
        // getClass() throws NullPointerException on a null record, so null never reaches
        // firstRecord.
        value.getClass();
        this.firstRecord = (DerivedStateRecord) value;
    }

    /**
     * Returns a record whose value fits the given context. z controls whether a still-valid
     * record's dependencies are replayed to the read observer. callback2 is the calculation, run
     * only when the record is no longer valid.
     */
    public final DerivedStateRecord resolveRecord(DerivedStateRecord derivedStateRecord, RecomposeContext recomposeContext, boolean z, Function0 callback2) {
        DerivedStateRecord derivedStateRecord2 = derivedStateRecord;
        // A valid record skips recalculation entirely.
        if (derivedStateRecord.isValid(this, recomposeContext)) {
            if (z) {
                EventSink b = androidx.compose.runtime.f.b();
                Object[] array = b.content;
                int i = b.size;
                for (int i2 = 0; i2 < i; i2++) {
                    ((StateListener) array[i2]).onStart();
                }
                // Listeners get onStart before the replay and onDone in finally, so the two calls
                // stay paired even when the read observer throws.
                try {
                    DependencyMap dependencyMap = derivedStateRecord.dependencies;
                    ThreadStateSlot threadStateSlot = SharedObjectPools.DEFAULT_POOL;
                    SnapshotThreadState q = (SnapshotThreadState) threadStateSlot.current();
                    if (q == null) {
                        q = new SnapshotThreadState();
                        threadStateSlot.store(q);
                    }
                    int i3 = q.id;
                    Object[] keys = dependencyMap.keys;
                    int[] values = dependencyMap.values;
                    long[] jArr = dependencyMap.metadata;
                    // length indexes the last metadata word the scan visits; with four words it is
                    // 2, so words 0, 1 and 2 are visited.
                    int length = jArr.length - 2;
                    // Walks the occupied slots of the dependency table and reports each dependency as read.
                    if (length >= 0) {
                        int i4 = 0;
                        while (true) {
                            long j = jArr[i4];
                            // Each metadata word holds eight one-byte slot controls. A word that
                            // gives this mask pattern is skipped whole; in any other word, each
                            // byte below 128 selects an entry.
                            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                // i6 is 8 for every word before the last (i4 less than length) and
                                // 7 for the last, because ~(i4 - length) >>> 31 is 0 for a
                                // negative difference and 1 for zero.
                                int i6 = 8 - (~(i4 - length) >>> 31);
                                for (int i7 = 0; i7 < i6; i7++) {
                                    if ((j & 0xffL) < 128L) {
                                        // Slot index is word times 8 plus byte position; word 2,
                                        // byte 3 gives entry 19 of keys and values.
                                        int i8 = (i4 << 3) + i7;
                                        Object key = keys[i8];
                                        int i9 = values[i8];
                                        TrackedState tVar = (TrackedState) key;
                                        q.id = i3 + i9;
                                        FragmentAction e = recomposeContext.getReadObserver();
                                        if (e != null) {
                                            e.invoke(tVar);
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (i6 != 8) {
                                    break;
                                }
                            }
                            if (i4 == length) {
                                break;
                            }
                            i4++;
                        }
                    }
                    q.id = i3;
                } finally {
                    Object[] array2 = b.content;
                    int i10 = b.size;
                    for (int i11 = 0; i11 < i10; i11++) {
                        ((StateListener) array2[i11]).onDone();
                    }
                }
            }
            return derivedStateRecord;
        }
        // Recalculation path: the new map collects every state the calculation reads.
        DependencyMap dependencyMap = new DependencyMap();
        ThreadStateSlot threadStateSlot = SharedObjectPools.DEFAULT_POOL;
        SnapshotThreadState q2 = (SnapshotThreadState) threadStateSlot.current();
        if (q2 == null) {
            q2 = new SnapshotThreadState();
            threadStateSlot.store(q2);
        }
        int a = q2.id;
        EventSink b = androidx.compose.runtime.f.b();
        Object[] array = b.content;
        int i3 = b.size;
        for (int i4 = 0; i4 < i3; i4++) {
            ((StateListener) array[i4]).onStart();
        }
        // The calculation runs at depth a + 1. The observer receives this state, the thread state,
        // the new map and the outer depth a.
        int nestedId = a + 1;
        Object obj;
        try {
            q2.id = nestedId;
            obj = ReadObservation.observe(new ProductCacheQuery2(this, q2, dependencyMap, a), callback2);
            q2.id = a;
        } finally {
            Object[] array2 = b.content;
            int i5 = b.size;
            for (int i6 = 0; i6 < i5; i6++) {
                ((StateListener) array2[i6]).onDone();
            }
        }
        Object obj3 = SnapshotManager.lock;
        synchronized (obj3) {
            RecomposeContext current = SnapshotManager.currentSnapshot();
            Object obj4 = derivedStateRecord.value;
            EquivalencePolicy equivalence;
            // When an earlier value exists and the policy finds the new result equivalent, the old
            // record is kept and its value object is unchanged; only its dependencies and validity
            // are renewed.
            if (obj4 != DerivedStateRecord.UNSET && (equivalence = this.policy) != null && equivalence.equivalent(obj, obj4)) {
                derivedStateRecord.dependencies = dependencyMap;
                derivedStateRecord.validity = derivedStateRecord.computeValidity(this, current);
            } else {
                DerivedStateRecord derivedStateRecord3 = this.firstRecord;
                StateRecord zcVar;
                // Java monitors are reentrant, so taking the lock again here, while it is already
                // held, does not block.
                synchronized (obj3) {
                    zcVar = SnapshotManager.newRecord(derivedStateRecord3, this);
                    zcVar.assign(derivedStateRecord3);
                    zcVar.recordId = current.getId();
                }
                derivedStateRecord2 = (DerivedStateRecord) zcVar;
                derivedStateRecord2.dependencies = dependencyMap;
                derivedStateRecord2.validity = derivedStateRecord2.computeValidity(this, current);
                derivedStateRecord2.value = obj;
            }
        }
        SnapshotThreadState q3 = (SnapshotThreadState) SharedObjectPools.DEFAULT_POOL.current();
        // Only when the thread is back at depth 0, at the outermost derived read, is the snapshot
        // notified and the record stamped with its id and write count.
        if (q3 != null && q3.id == 0) {
            SnapshotManager.currentSnapshot().notifyInitialized();
            synchronized (obj3) {
                RecomposeContext current = SnapshotManager.currentSnapshot();
                derivedStateRecord2.snapshotId = current.getId();
                derivedStateRecord2.writeCount = current.getWriteCount();
            }
            return derivedStateRecord2;
        }
        return derivedStateRecord2;
    }

    @Override
    public final Object getValue() {
        // The derived state itself is reported as read before resolving, so an observer records
        // both it and, through the replay, its inputs.
        FragmentAction e = SnapshotManager.currentSnapshot().getReadObserver();
        if (e != null) {
            e.invoke(this);
        }
        RecomposeContext j = SnapshotManager.currentSnapshot();
        return resolveRecord((DerivedStateRecord) SnapshotManager.readable(this.firstRecord, j), j, true, this.calculation).value;
    }

    public final DerivedStateRecord getCurrentRecord() {
        RecomposeContext j = SnapshotManager.currentSnapshot();
        // Like getValue, but skips the dependency replay and returns the whole record rather than
        // its value.
        return resolveRecord((DerivedStateRecord) SnapshotManager.readable(this.firstRecord, j), j, false, this.calculation);
    }

    @Override
    public final String toString() {
        DerivedStateRecord derivedStateRecord = (DerivedStateRecord) SnapshotManager.current(this.firstRecord);
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        DerivedStateRecord latest = (DerivedStateRecord) SnapshotManager.current(this.firstRecord);
        // Shows the value only if the current record is still valid; toString never triggers a
        // recalculation.
        sb.append(latest.isValid(this, SnapshotManager.currentSnapshot()) ? String.valueOf(latest.value) : "<Not calculated>");
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }
}
