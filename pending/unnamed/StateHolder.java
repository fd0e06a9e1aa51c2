/*
 * Holds one result bundle, fixed at construction.
 */
package unnamed;

public final class StateHolder {
    public final ResultBundle state;

    public StateHolder(ResultBundle state) {
        this.state = state;
    }
}
