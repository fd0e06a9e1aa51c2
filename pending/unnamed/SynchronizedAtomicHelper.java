/*
 * Performs the compare-and-set and swap steps a future needs on its listeners, value and waiters
 * fields by synchronizing on the future itself. These steps are atomic only against other code
 * that locks the same future. The two waiter setters take no lock.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends AtomicHelper2 {
    @Override
    public final boolean compareAndSetListeners(com.google.common.util.concurrent.c future, Listener2 expect, Listener2 update) {
        synchronized (future) {
            // The comparison is by reference, not equals. It succeeds only while the field still
            // holds exactly expect.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(com.google.common.util.concurrent.c future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(com.google.common.util.concurrent.c future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final Listener2 getAndSetListeners(com.google.common.util.concurrent.c future) {
        // Swaps in the TOMBSTONE and returns the previous listeners. Once the TOMBSTONE is in
        // place, later calls return it and leave it there.
        Listener2 none = Listener2.TOMBSTONE;
        synchronized (future) {
            Listener2 previous = future.listeners;
            if (previous != none) {
                future.listeners = none;
            }
            return previous;
        }
    }

    @Override
    public final Waiter getAndSetWaiters(com.google.common.util.concurrent.c future) {
        // The same swap for waiters: returns the old chain, or the TOMBSTONE if the waiters were
        // already taken.
        Waiter empty = Waiter.TOMBSTONE;
        synchronized (future) {
            Waiter previous = future.waiters;
            if (previous != empty) {
                future.waiters = empty;
            }
            return previous;
        }
    }

    @Override
    public final void setWaiterNext(Waiter waiter, Waiter next) {
        // Plain field writes that take no monitor, unlike the methods above.
        waiter.next = next;
    }

    @Override
    public final void setWaiterThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
