/*
 * A StateHolder that never reports loading and always returns the source given to its constructor.
 */
package unnamed;

public final class FixedStateHolder
        implements StateHolder {
    public final StateSource2 source;

    public FixedStateHolder(StateSource2 source) {
        super();
        this.source = source;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final StateSource2 getSource() {
        return source;
    }
}
