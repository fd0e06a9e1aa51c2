/*
 * Serves one subscription and double-buffers pending state. clearPending drops the current value
 * and the spare set. applyPending, under the inherited lock, publishes the current value and swaps
 * the spare and active sets. release disposes the observer registration and clears all state. The
 * constructor advances GlobalSnapshots and adds an observer to its shared apply-observer list,
 * keeping the registration in snapshotHolder so release can dispose it.
 */
package unnamed;

public final class SingleSubscriptionFlowManager extends ReceiverValue {
    public Object pending;
    public Object currentValue;
    public ObjectSet activeBuffer;
    public ObjectSet spareBuffer;
    public Continuation4 subscription;
    public final StateObserver callback = new StateObserver(this, 15);
    public final ObserverRegistration snapshotHolder;

    public SingleSubscriptionFlowManager() {
        super(7);
        LambdaSwitch observer = new LambdaSwitch(this, 21);
        GlobalSnapshots.advance(GlobalSnapshots.defaultAction);
        // Append the observer to the shared observer list under its lock.
        synchronized (GlobalSnapshots.lock) {
            GlobalSnapshots.applyObservers = ListOps.plus(observer, GlobalSnapshots.applyObservers);
        }
        snapshotHolder = new ObserverRegistration(observer);
    }

    @Override
    public final void clearPending(Continuation4 value) {
        currentValue = null;
        spareBuffer = null;
    }

    @Override
    public final void applyPending() {
        synchronized (lock) {
            pending = currentValue;
            // With no spare set there is nothing to swap, so the active set is cleared. Otherwise
            // a missing active set is created first, so the swap leaves spareBuffer non-null for
            // reuse.
            if (spareBuffer == null) {
                activeBuffer = null;
            } else {
                if (activeBuffer == null) {
                    int id = IdHolder.value;
                    activeBuffer = new ObjectSet();
                }
                ObjectSet previous = activeBuffer;
                activeBuffer = spareBuffer;
                spareBuffer = previous;
            }
        }
    }

    @Override
    public final void release() {
        snapshotHolder.dispose();
        currentValue = null;
        spareBuffer = null;
        synchronized (lock) {
            subscription = null;
            pending = null;
            activeBuffer = null;
        }
    }

    @Override
    public final FragmentAction manage(Continuation4 subscription) {
        Continuation4 current = this.subscription;
        // Passing the same subscription again, compared by equals, is allowed; a different one
        // reaches fail while another is held.
        if (current != null && !current.equals(subscription)) {
            ContinuationContext.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return callback;
    }
}
