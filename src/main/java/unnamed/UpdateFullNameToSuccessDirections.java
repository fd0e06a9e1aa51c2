/*
 * Argument-free navigation directions for action 2131427753. They always pass type set to
 * verify_full_name_update_purpose.
 */
package unnamed;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class UpdateFullNameToSuccessDirections implements NavDirections {

    public UpdateFullNameToSuccessDirections() {
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call, holding that one string pair.
        return BundleKt.bundleOf(new Pair<>("type", "verify_full_name_update_purpose"));
    }

    @Override
    public final int getActionId() {
        return 2131427753;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // There is no state, so any two instances are equal.
            return other instanceof UpdateFullNameToSuccessDirections;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances in the same bucket.
        return 1731221298;
    }

    @Override
    public final String toString() {
        return "ActionUpdateFullNameFragmentToSuccessUpdateDialogFragment(type=verify_full_name_update_purpose)";
    }
}
