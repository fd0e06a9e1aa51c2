package unnamed;

/**
 * Single-element context. fold applies the function once, to this element. get, plus and minusKey
 * use the shared defaults keyed on key.
 */
public abstract class ContextElement implements ContextElement2 {
    public final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public CoroutineContext get(ContextKey key) {
        return DensityHelpers.defaultGet(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DensityHelpers.defaultPlus(this, context);
    }

    @Override
    public ContextElement2 minusKey(ContextKey key) {
        return DensityHelpers.defaultMinusKey(this, key);
    }

    @Override
    public final Object fold(BinaryFunction binaryFunction, Object initial) {
        return binaryFunction.apply(initial, this);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }
}
