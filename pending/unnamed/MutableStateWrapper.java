/*
 * Stores the Compose runtime helper's result for a StateFactory seeded with the given int.
 */
package unnamed;

public final class MutableStateWrapper implements StateOwner {
    public final ComponentProviderBase state;

    public MutableStateWrapper(int initialValue) {
        this.state = androidx.compose.runtime.f.h(new StateFactory(initialValue));
    }
}
