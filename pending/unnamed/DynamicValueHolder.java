/*
 * Wraps a state object as a value provider. a() ignores its argument and returns the state's
 * current value through a cast. Two holders are equal only when they wrap the very same state
 * instance, which fits hashCode because identical objects share a hash.
 */
package unnamed;

public final class DynamicValueHolder implements ValueProvider {
    public final ComponentProviderBase state;

    public DynamicValueHolder(ComponentProviderBase state) {
        this.state = state;
    }

    @Override
    public final Object a(x54 map) {
        return ((s95) this.state).getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DynamicValueHolder) {
            return this.state == ((DynamicValueHolder) obj).state;
        }
        return false;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
