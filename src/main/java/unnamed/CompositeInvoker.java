/*
 * Runs two FragmentActions one after the other on the same argument, discards their results and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CompositeInvoker implements FragmentAction {
    public final int kind;
    public final FragmentAction first;
    public final FragmentAction second;

    public CompositeInvoker(FragmentAction first, FragmentAction second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches of kind run the same steps: first, then second.
        if (this.kind != 0) {
            this.first.invoke(obj);
            this.second.invoke(obj);
            return Unit.INSTANCE;
        }
        this.first.invoke(obj);
        this.second.invoke(obj);
        return Unit.INSTANCE;
    }
}
