/*
 * Neutral element for modifier chaining: folding leaves the accumulator unchanged, chaining
 * returns the other modifier as is, and all() holds vacuously because there are no elements to
 * test.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements ComposableContent3 {

    public static final EmptyModifier EMPTY = new EmptyModifier();

    @Override
    public Object foldIn(Function2 binaryFunction, Object obj) {
        return obj;
    }

    @Override
    public ComposableContent3 then(ComposableContent3 composableContent3) {
        return composableContent3;
    }

    @Override
    public String toString() {
        return "Modifier";
    }

    @Override
    public boolean all(FragmentAction fragmentAction) {
        return true;
    }
}
