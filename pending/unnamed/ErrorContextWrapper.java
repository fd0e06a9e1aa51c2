package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Carries a throwable alongside a context. Every context operation is passed to the wrapped
 * context, so the error never affects lookups, merging or folding.
 */
public final class ErrorContextWrapper implements CoroutineContext {

    public final CoroutineContext context;
    public final Throwable error;

    public ErrorContextWrapper(CoroutineContext coroutineContext, Throwable th) {
        this.context = coroutineContext;
        this.error = th;
    }

    @Override
    public final CoroutineContext F(ContextKey key) {
        return this.context.F(key);
    }

    @Override
    public final CoroutineContext Y(CoroutineContext other) {
        return this.context.Y(other);
    }

    @Override
    public final ContextElement2 e0(ContextKey key) {
        return this.context.e0(key);
    }

    @Override
    public final Object g0(Function2 operation, Object initial) {
        return this.context.g0(operation, initial);
    }
}
