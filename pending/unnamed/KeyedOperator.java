/*
 * Acts as both a context element and its own key, with kind choosing which key getKey returns.
 * join, meet and compose hand off to ContextElements helpers, and accept folds this element into
 * the given operation. Each of these does the same thing for every kind; only getKey varies.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KeyedOperator implements ContextElement2, ContextKey {

    public static final FacadeMappers KEY_A = new FacadeMappers(8);
    /**
     * KEY_B and KEY_C are shared instances of kinds 1 and 2; no shared kind-0 instance is declared
     * here.
     */
    public static final KeyedOperator KEY_B = new KeyedOperator(1);
    public static final KeyedOperator KEY_C = new KeyedOperator(2);
    public final int kind;

    public KeyedOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final vs0 join(ContextKey key) {
        switch (kind) {
            case 0:
                return ContextElements.join(this, key);
            case 1:
                return ContextElements.join(this, key);
            default:
                return ContextElements.join(this, key);
        }
    }

    @Override
    public final vs0 meet(vs0 context) {
        switch (kind) {
            case 0:
                return ContextElements.meet(this, context);
            case 1:
                return ContextElements.meet(this, context);
            default:
                return ContextElements.meet(this, context);
        }
    }

    @Override
    public final ContextElement2 compose(ContextKey key) {
        switch (kind) {
            case 0:
                return ContextElements.compose(this, key);
            case 1:
                return ContextElements.compose(this, key);
            default:
                return ContextElements.compose(this, key);
        }
    }

    @Override
    public final Object accept(Function2 operation, Object initial) {
        switch (kind) {
            case 0:
                // Applies the operation once with the running value first and this element second,
                // and returns its result directly.
                return operation.apply(initial, this);
            case 1:
                return operation.apply(initial, this);
            default:
                return operation.apply(initial, this);
        }
    }

    @Override
    public final ContextKey getKey() {
        // Kind 0 returns KEY_A, which is a FacadeMappers rather than a KeyedOperator. Kind 1
        // returns the shared KEY_B even when called on a different kind-1 instance. Kind 2 and any
        // other value return this, so KEY_C is its own key.
        switch (kind) {
            case 0:
                return KEY_A;
            case 1:
                return KEY_B;
            default:
                return this;
        }
    }
}
