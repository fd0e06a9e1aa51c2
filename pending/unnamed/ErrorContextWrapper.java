package unnamed;

/**
 * Carries a throwable alongside a context. Every context operation is passed to the wrapped
 * context, so the error never affects lookups, merging or folding.
 */
public final class ErrorContextWrapper implements vs0 {

    public final vs0 context;
    public final Throwable error;

    public ErrorContextWrapper(vs0 coroutineContext, Throwable th) {
        this.context = coroutineContext;
        this.error = th;
    }

    @Override
    public final vs0 F(ContextKey key) {
        return this.context.F(key);
    }

    @Override
    public final vs0 Y(vs0 other) {
        return this.context.Y(other);
    }

    @Override
    public final ContextElement2 e0(ContextKey key) {
        return this.context.e0(key);
    }

    @Override
    public final Object g0(BinaryFunction operation, Object initial) {
        return this.context.g0(operation, initial);
    }
}
