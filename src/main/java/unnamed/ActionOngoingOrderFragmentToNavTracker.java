/*
 * Navigation directions for one fixed action id that always carry is_init_single_order=true. With
 * no fields, every instance is equal to every other and all share one hash.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionOngoingOrderFragmentToNavTracker implements NavDirections {

    @Override
    public final int getActionId() {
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
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changes to one returned bundle do not reach later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_init_single_order", true);
        return bundle;
    }
}
