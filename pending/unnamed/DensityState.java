/*
 * Holds a font scale in a mutable number state that starts at 1.0 and reads it back on demand. As
 * a coroutine context element, its key lookup, key removal and combining are handed to
 * DensityHelpers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DensityState implements Density {
    public final MutableNumberState fontScale;

    public DensityState() {
        this.fontScale = androidx.compose.runtime.f.d(1.0f);
    }

    @Override
    public final float getFontScale() {
        return fontScale.getFloatValue();
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return DensityHelpers.minusKey(this, key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // Calls the operation exactly once, because this element is the only one in its own
        // context.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement2 get(ContextKey key) {
        return DensityHelpers.get(this, key);
    }

    /**
     * @param context the context to be added
     * @return the combined context
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DensityHelpers.plus(this, context);
    }
}
