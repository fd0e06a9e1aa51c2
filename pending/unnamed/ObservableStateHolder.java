/*
 * Compose state holder with two variants, picked by the constructor. Variant 0 wraps a
 * FragmentAction in a DelegateState, which b() returns as its record. Variant 1 takes a Function0
 * and keeps structural equality as its delegate, which a() passes into each StateEntry. In both
 * variants, a() flags each entry with whether its value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ObservableStateHolder extends androidx.compose.runtime.g {
    public final Object delegate;
    public final int variant;

    public ObservableStateHolder(FragmentAction fragmentAction) {
        super(new DefaultProviderFactory(8));
        this.variant = 0;
        this.delegate = new DelegateState(fragmentAction);
    }

    @Override
    public final StateEntry a(Object value) {
        switch (this.variant) {
            case 0:
                return new StateEntry(this, value, value == null, null, true);
            default:
                return new StateEntry(this, value, value == null, (ComponentBuilder2) this.delegate, true);
        }
    }

    @Override
    public StateRecordBase b() {
        switch (this.variant) {
            case 0:
                return (DelegateState) this.delegate;
            default:
                return super.b();
        }
    }

    public ObservableStateHolder(Function0 callback2) {
        super(callback2);
        this.variant = 1;
        this.delegate = EqualityPolicy.STRUCTURAL_EQUALITY;
    }
}
