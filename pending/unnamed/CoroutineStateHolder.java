/*
 * Pairs a MutableState with a CoroutineContext so one object serves both roles: getValue and
 * setValue forward directly to the wrapped state, and getCoroutineContext returns the context
 * given at construction.
 */
package unnamed;

public final class CoroutineStateHolder implements MutableState, CoroutineScopeHolder {
    public final CoroutineContext coroutineContext;
    public final MutableState wrapped;

    public CoroutineStateHolder(MutableState wrapped, CoroutineContext coroutineContext) {
        this.wrapped = wrapped;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final Object getValue() {
        return wrapped.getValue();
    }

    @Override
    public final void setValue(Object o) {
        wrapped.setValue(o);
    }
}
