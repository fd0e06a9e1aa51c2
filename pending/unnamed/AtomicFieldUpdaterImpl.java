/*
 * Supplies compare-and-set for a future's listeners, value and waiters fields by taking the
 * future's own monitor, and plain writes for a waiter's next and thread links. Each
 * compare-and-set compares by reference, writes only on a match and reports whether it wrote.
 * Because the lock is the future itself, these updates exclude each other and any other code that
 * synchronizes on that same future.
 */
package unnamed;

public final class AtomicFieldUpdaterImpl extends AtomicHelper {
    @Override
    public final boolean compareAndSetNode(AbstractFuture abstractFuture, Listener expected, Listener update) {
        synchronized (abstractFuture) {
            if (abstractFuture.listeners != expected) {
                return false;
            }
            abstractFuture.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(AbstractFuture abstractFuture, Object expected, Object update) {
        synchronized (abstractFuture) {
            if (abstractFuture.value != expected) {
                return false;
            }
            abstractFuture.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetTail(AbstractFuture abstractFuture, Waiter expected, Waiter update) {
        synchronized (abstractFuture) {
            if (abstractFuture.waiters != expected) {
                return false;
            }
            abstractFuture.waiters = update;
            return true;
        }
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
