/*
 * Holds a ValueBox around a fresh Object and always hands out DispatcherRegistry.shared as its
 * dispatcher.
 */
package unnamed;

public final class LazyProvider2 implements DispatcherSource {
    public final ValueBox valueStore = new ValueBox(new Object());

    @Override
    public final TaskDispatcher getDispatcher() {
        return DispatcherRegistry.shared;
    }
}
