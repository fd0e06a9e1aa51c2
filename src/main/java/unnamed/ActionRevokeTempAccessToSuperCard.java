/*
 * Stateless navigation action to SuperCard registration that always passes is_from_home_super_card
 * as true; every instance equals every other and hashes to Boolean.hashCode(true), which is 1231.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import ph.ixrabex.shakeysapp.R;

public final class ActionRevokeTempAccessToSuperCard implements NavDirections {

	@Override
	public int getActionId() {
		return R.id.action_revokeTempAccessToSuperCardFragment_to_superCardRegistrationNavigation;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("is_from_home_super_card", true);
		return bundle;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// With no fields to compare, the type alone decides equality.
		return other instanceof ActionRevokeTempAccessToSuperCard;
	}

	public int hashCode() {
		return Boolean.hashCode(true);
	}

	public String toString() {
		return "ActionRevokeTempAccessToSuperCardToSuperCardRegistrationNavigation(isFromHomeSuperCard=true)";
	}
}
