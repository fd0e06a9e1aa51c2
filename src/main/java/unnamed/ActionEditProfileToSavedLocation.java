/*
 * Navigation action that passes the redirect target string plus an is_from_my_account flag fixed
 * at false; only the string varies, so equality and hash depend on it alone.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

/**
 * Redirect profile to save location nav directions
 */
public final class ActionEditProfileToSavedLocation implements NavDirections {
	
	public final String redirectToOtherScreen;

	public ActionEditProfileToSavedLocation(String redirectToOtherScreen) {
		this.redirectToOtherScreen = redirectToOtherScreen;
	}

	@Override
	public int getActionId() {
		return (int) 2131427482;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putString("redirect_to_other_screen", this.redirectToOtherScreen);
		// Always false: the constructor offers no way to set this flag.
		bundle.putBoolean("is_from_my_account", false);
		return bundle;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other instanceof ActionEditProfileToSavedLocation) {
			ActionEditProfileToSavedLocation action = (ActionEditProfileToSavedLocation) other;
			// Compared with String.equals, so redirectToOtherScreen must be non-null here and in
			// hashCode.
			if (this.redirectToOtherScreen.equals(action.redirectToOtherScreen)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is 31 times the string's hash plus Boolean.hashCode(false), which is 1237.
		return ((this.redirectToOtherScreen.hashCode() * 31) + Boolean.hashCode(false));
	}

	@Override
	public String toString() {
		return "ActionEditProfileFragmentToSavedLocationDeliveryFragment(redirectToOtherScreen=" + this.redirectToOtherScreen + ", isFromMyAccount=false)";
	}
}
