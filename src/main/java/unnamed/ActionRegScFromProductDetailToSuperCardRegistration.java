/*
 * Describes a navigation action with no state: getArguments always returns a new Bundle holding
 * the same three fixed entries, a boolean flag and two screen markers, so every instance is
 * equivalent.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

/**
 * A class implementing the NavDirections for ActionRegScFromProductDetailFragmentToSuperCardRegistrationNavigation.
 */
public final class ActionRegScFromProductDetailToSuperCardRegistration implements NavDirections {
    @Override
    public final int getActionId() {
        return  2131427643;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("is_from_home_super_card", true);
        result.putString("redirect_to_other_screen", "to_register_super_card");
        result.putString("back_to_previous_screen", "add_to_cart_screen");
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // With no fields to compare, any two instances of this class are equal.
            return object instanceof ActionRegScFromProductDetailToSuperCardRegistration;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is computed only from constants, so it is the same for every instance, as
        // equals requires.
        return (Boolean.hashCode(true) * 31 - 1814135636) * 31 - 1184855547;
    }

    @Override
    public final String toString() {
        return "ActionRegScFromProductDetailFragmentToSuperCardRegistrationNavigation(isFromHomeSuperCard=true, redirectToOtherScreen=to_register_super_card, backToPreviousScreen=add_to_cart_screen)";
    }
}
