/*
 * Holds a coroutine Waiter; toString prints it as WaiterEB(...) for debugging.
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEvent {
    public final Waiter waiter;

    public WaiterEvent(Waiter waiterData) {
        this.waiter = waiterData;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
