/*
 * Navigation directions that open the incomplete guest info error dialog from the super card
 * screen. The caller supplies the three text fields. The primary action key and the hide-close
 * flag are fixed, so every instance adds the same two constant arguments.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class IncompleteGuestInfoErrorDialogArgs implements NavDirections {
    public final String errorTitle;
    public final String errorDescription;
    public final String errorPrimaryActionTitle;

    /**
     * errorTitle must be non-null for equals and hashCode to work; the description and the primary
     * action title may be null.
     */
    public IncompleteGuestInfoErrorDialogArgs(String errorTitle, String errorDescription, String errorPrimaryActionTitle) {
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
        this.errorPrimaryActionTitle = errorPrimaryActionTitle;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("error_title", this.errorTitle);
        bundle.putString("error_description", this.errorDescription);
        bundle.putString("error_primary_action_title", this.errorPrimaryActionTitle);
        bundle.putString("error_primary_action_key", "error_primary_incomplete_guest_info");
        bundle.putBoolean("error_hide_close_action_key", true);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Resource ID of the navigation action that these directions follow.
        return R.id.action_superCardV2Fragment_to_errorIncompleteGuestInfoDialogFragment;
    }

    @Override
    public final boolean equals(Object inUse) {
        if (this == inUse) return true;
        return inUse instanceof IncompleteGuestInfoErrorDialogArgs
                && this.errorTitle.equals(((IncompleteGuestInfoErrorDialogArgs) inUse).errorTitle)
                && Intrinsics.areEqual(this.errorDescription, ((IncompleteGuestInfoErrorDialogArgs) inUse).errorDescription)
                && Intrinsics.areEqual(this.errorPrimaryActionTitle, ((IncompleteGuestInfoErrorDialogArgs) inUse).errorPrimaryActionTitle);
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier chain over title, description and primary action title, with
        // null counting as 0. It then folds in a fixed constant and Boolean.hashCode(true), so
        // instances with equal texts always give equal hashes.
        int hashCodeTemp = this.errorTitle.hashCode();
        int hashCodeTemp2 = this.errorDescription == null ? 0 : this.errorDescription.hashCode();
        int hashCodeTemp3 = this.errorPrimaryActionTitle != null ? this.errorPrimaryActionTitle.hashCode() : 0;

        return Boolean.hashCode(true) + ((((hashCodeTemp * 31) + hashCodeTemp2) * 31 + hashCodeTemp3) * 31 - 760266302) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder getRes = new StringBuilder("ActionSuperCardV2FragmentToErrorIncompleteGuestInfoDialogFragment(errorTitle=");
        getRes.append(this.errorTitle);
        getRes.append(", errorDescription=");
        getRes.append(this.errorDescription);
        getRes.append(", errorPrimaryActionTitle=");
        Object getRes3 = this.errorPrimaryActionTitle;
        getRes.append((String) getRes3);
        getRes.append(", errorPrimaryActionKey=");
        getRes.append("error_primary_incomplete_guest_info");
        getRes.append(", errorHideCloseActionKey=");
        getRes.append(true);
        getRes.append(")");
        return ((StringBuilder) getRes).toString();
    }
}
