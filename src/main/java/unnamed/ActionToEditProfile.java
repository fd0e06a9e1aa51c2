/*
 * Navigation action 2131427592 with no state. Its Bundle always sets redirect_to_other_screen to
 * to_edit_profile.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionToEditProfile implements NavDirections {
    @Override
    public final int getActionId() {
        return 2131427592;
    }

    @Override
    public final boolean equals(Object other) {
        // With no fields, any two instances are equal, which matches the constant hashCode.
        return this == other || (other instanceof ActionToEditProfile);
    }

    @Override
    public final int hashCode() {
        return 920776632;
    }

    @Override
    public final String toString() {
        return "ActionProductDetailFragmentToEditProfileFragment(redirectToOtherScreen=to_edit_profile)";
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changing one does not affect later calls.
        Bundle bundle = new Bundle();
        bundle.putString("redirect_to_other_screen", "to_edit_profile");
        return bundle;
    }
}
