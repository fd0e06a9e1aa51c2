package unnamed;

import android.os.Bundle;

/**
 * Stateless action. Every instance is equal, hashes the same and always passes
 * is_init_single_order as true.
 */
public final class ActionOngoingOrderFragmentToNavTracker implements jl3 {

    @Override
    public final int b() {
        return R.id.action_ongoingOrderFragment_to_navTracker;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ActionOngoingOrderFragmentToNavTracker;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "ActionOngoingOrderFragmentToNavTracker(isInitSingleOrder=true)";
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_init_single_order", true);
        return bundle;
    }
}
