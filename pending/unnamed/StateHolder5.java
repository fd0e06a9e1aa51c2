/*
 * Holds a TimeSource, defaulting to the shared clock, and a store created fresh for each instance;
 * FACTORY is a TaskAdapter built from that clock and 5.
 */
package unnamed;

public final class StateHolder5 {
    public static final TaskAdapter FACTORY = new TaskAdapter(TimeSource.clock, 5);
    public final TimeSource state;
    public final StateStore store = OverrideStrategy.newStore();

    public StateHolder5(TimeSource state) {
        this.state = state;
    }

    public StateHolder5() {
        this.state = TimeSource.clock;
    }
}
