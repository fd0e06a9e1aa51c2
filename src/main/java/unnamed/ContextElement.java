/*
 * Base for coroutine context elements that carry their own key. get, plus and minusKey use the
 * standard element behaviour, and fold calls the operation once with this element, so subclasses
 * only supply the key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key key;

    public ContextElement(CoroutineContext.Key key) {
        this.key = key;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 binaryFunction) {
        // A lone element folds in one step, giving operation(initial, this).
        return binaryFunction.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }
}
