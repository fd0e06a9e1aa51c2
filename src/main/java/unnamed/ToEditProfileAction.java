/*
 * Navigation direction with a fixed action id and one argument, redirect_to_other_screen, set to
 * to_edit_profile.
 */
package unnamed;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ToEditProfileAction implements NavDirections {

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call.
        return BundleKt.bundleOf(new Pair<>("redirect_to_other_screen", "to_edit_profile"));
    }

    @Override
    public final int getActionId() {
        return 2131427698;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance carries the same fixed data, so any two are equal and share one constant
        // hash code, which keeps equals and hashCode consistent.
        return this == obj || obj instanceof ToEditProfileAction;
    }

    @Override
    public final int hashCode() {
        return 920776632;
    }

    @Override
    public final String toString() {
        return "ActionSuperCardDetailFragmentToEditProfileFragment(redirectToOtherScreen=to_edit_profile)";
    }
}
