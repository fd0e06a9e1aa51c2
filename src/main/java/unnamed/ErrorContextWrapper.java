/*
 * Wraps a CoroutineContext together with a Throwable. minusKey, plus, get and fold all delegate to
 * the wrapped context, so lookups and combinations behave exactly as on that context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ErrorContextWrapper implements CoroutineContext {

    public final CoroutineContext context;
    /**
     * Kept alongside the context; none of the four delegated operations reads it.
     */
    public final Throwable error;

    public ErrorContextWrapper(CoroutineContext coroutineContext, Throwable th) {
        this.context = coroutineContext;
        this.error = th;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return this.context.plus(other);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }
}
