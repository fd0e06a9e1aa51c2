/*
 * Describes the navigation action
 * R.id.action_editProfileFragment_to_errorIncompleteGuestInfoDialogFragment. It carries three
 * caller-given strings, plus a fixed primary-action key and a hide-close flag set to true.
 * getArguments packs all five into a Bundle. equals and hashCode use only the three strings,
 * because the other two values are constants shared by every instance.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ErrorIncompleteGuestInfoDirections implements NavDirections {
    /**
     * Must be non-null: equals calls errorTitle.equals and hashCode calls errorTitle.hashCode,
     * while the other two strings may be null.
     */
    public final String errorTitle;
    public final String errorDescription;
    public final String errorPrimaryActionTitle;

    public ErrorIncompleteGuestInfoDirections(String errorTitle, String errorDescription, String errorPrimaryActionTitle) {
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
        this.errorPrimaryActionTitle = errorPrimaryActionTitle;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null description or action title is stored as a null entry under its key.
        bundle.putString("error_title", this.errorTitle);
        bundle.putString("error_description", this.errorDescription);
        bundle.putString("error_primary_action_title", this.errorPrimaryActionTitle);
        bundle.putString("error_primary_action_key", "error_primary_incomplete_guest_info");
        bundle.putBoolean("error_hide_close_action_key", true);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_editProfileFragment_to_errorIncompleteGuestInfoDialogFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ErrorIncompleteGuestInfoDirections) {
                ErrorIncompleteGuestInfoDirections that = (ErrorIncompleteGuestInfoDirections) object;
                // The title is compared with equals, and the other two fields with
                // Intrinsics.areEqual, which treats two nulls as equal.
                return this.errorTitle.equals(that.errorTitle)
                        && Intrinsics.areEqual(this.errorDescription, that.errorDescription)
                        && Intrinsics.areEqual(this.errorPrimaryActionTitle, that.errorPrimaryActionTitle);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiplier of 31: title, then description (0 if null),
        // then action title (0 if null), then a fixed constant, and finally
        // Boolean.hashCode(true), which is 1231, for the hide flag.
        int hash = this.errorTitle.hashCode() * 31;
        String description = this.errorDescription;
        hash = (hash + (description == null ? 0 : description.hashCode())) * 31;

        String actionTitle = this.errorPrimaryActionTitle;
        hash = hash + (actionTitle != null ? actionTitle.hashCode() : 0);
        hash = (hash * 31 - 760266302) * 31;

        return Boolean.hashCode(true) + hash;
    }

    @Override
    public String toString() {
        // Prints the three strings and then the two fixed values written out literally, under the
        // generated action name.
        StringBuilder sb = new StringBuilder("ActionEditProfileFragmentToErrorIncompleteGuestInfoDialogFragment(errorTitle=").append(this.errorTitle).append(", errorDescription=").append(this.errorDescription).append(", errorPrimaryActionTitle=");
        String primaryActionTitle = this.errorPrimaryActionTitle;
        return sb.append(primaryActionTitle).append(", errorPrimaryActionKey=error_primary_incomplete_guest_info, errorHideCloseActionKey=true)").toString();
    }
}
