/*
 * Buffers cache events in pendingEvents and applies them to the cache map under lock when flush
 * runs. responses maps each Continuation4 to a lazily created ResponseHandler. The constructor
 * registers a LambdaSwitch as a global observer with SnapshotManager and builds the scheduler
 * around it. clear stops the scheduler and empties all state.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class PurchaseEventQueue extends ReceiverValue {
    public final ObjectMap cache;
    public final ArrayList pendingEvents;
    public final ObjectSet eventQueue;
    public final ObjectMap responses;
    public final Scheduler scheduler;

    public PurchaseEventQueue() {
        super(7);
        this.cache = CommonUtils.createEmptyObjectMap();
        this.pendingEvents = new ArrayList();
        int marker = InitMarker.value;
        this.eventQueue = new ObjectSet();
        this.responses = new ObjectMap();
        LambdaSwitch lambdaSwitch = new LambdaSwitch(this, 13);
        SnapshotManager snapshotManager = SnapshotManager.instance;
        SnapshotManager.register(snapshotManager);
        synchronized (SnapshotManager.lock) {
            // Combining under SnapshotManager.lock keeps concurrent updates to globalObserver from
            // overwriting each other.
            SnapshotManager.globalObserver = CollectionUtils.combine(lambdaSwitch, SnapshotManager.globalObserver);
        }
        this.scheduler = new Scheduler(lambdaSwitch);
    }

    @Override
    public final void clear() {
        this.scheduler.stop();
        this.pendingEvents.clear();
        this.responses.clear();
        // Only cache is cleared under the lock, matching flush; pendingEvents and responses are
        // cleared unguarded.
        synchronized (this.lock) {
            this.cache.clear();
        }
    }

    @Override
    public final void enqueue(Continuation4 continuation4) {
        // Only a RemoveEvent is recorded, and cache stays unchanged until flush.
        this.pendingEvents.add(new RemoveEvent(continuation4));
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            ArrayList arrayList = this.pendingEvents;
            int size = arrayList.size();
            // Events apply in insertion order, so each sees the effect of earlier ones on cache.
            for (int i = 0; i < size; i++) {
                FragmentAction fragmentAction = (FragmentAction) arrayList.get(i);
                if (fragmentAction instanceof PutEvent) {
                    PutEvent putEvent = (PutEvent) fragmentAction;
                    CommonUtils.putMultiValue(this.cache, putEvent.key, putEvent.value);
                } else {
                    if (!(fragmentAction instanceof RemoveEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    RemoveEvent removeEvent = (RemoveEvent) fragmentAction;
                    CommonUtils.removeValueEverywhere(this.cache, removeEvent.key);
                }
            }
        }
        // Cleared outside the lock, after all events have been applied.
        this.pendingEvents.clear();
    }

    @Override
    public final ResponseHandler getOrCreateResponse(Continuation4 continuation4) {
        ObjectMap objectMap = this.responses;
        ResponseHandler responseHandler = (ResponseHandler) objectMap.get(continuation4);
        // A handler is created once per key and then reused on later calls.
        if (responseHandler == null) {
            responseHandler = new BranchingFunction(13, this, continuation4);
            int indexOf = objectMap.indexOf(continuation4);
            if (indexOf < 0) {
                // A negative index is the bitwise complement of the slot, so ^= -1 recovers it;
                // for example, -3 becomes slot 2.
                indexOf ^= -1;
            }
            Object[] values = objectMap.values;
            Object previous = values[indexOf];
            objectMap.keys[indexOf] = continuation4;
            values[indexOf] = responseHandler;
        }
        return responseHandler;
    }
}
