/*
 * Holds a state source together with the value that androidx.compose.runtime.f.e(0) returns,
 * created once per holder.
 */
package unnamed;

public final class IntStateHolder {
    public final StateSource state;
    public final MutableIntStateImpl i;

    public IntStateHolder(StateSource stateSource) {
        super();
        this.state = stateSource;

        MutableIntStateImpl initial = androidx.compose.runtime.f.e(0);
        this.i = initial;
    }
}
