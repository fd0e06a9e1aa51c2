package unnamed;

/**
 * Holds one waiter value, and its toString labels it as WaiterEB.
 */
public final class WaiterEvent {
    public final WaiterData waiter;

    public WaiterEvent(WaiterData waiterData) {
        this.waiter = waiterData;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
