/*
 * Treats an int field of each Waiter2, reached through the supplied updater, as a lock flag where
 * 0 means free and -1 means held.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicFieldUpdaterLock extends AtomicHelper3 {
    public final AtomicIntegerFieldUpdater updater;

    public AtomicFieldUpdaterLock(AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        this.updater = atomicIntegerFieldUpdater;
    }

    @Override // unnamed.AtomicHelper3
    public final boolean tryAcquire(Waiter2 waiter) {
        // Only a caller that finds 0 moves it to -1; anyone else gets false at once and does not
        // wait.
        return this.updater.compareAndSet(waiter, 0, -1);
    }

    @Override // unnamed.AtomicHelper3
    public final void release(Waiter2 waiter) {
        this.updater.set(waiter, 0);
    }
}
