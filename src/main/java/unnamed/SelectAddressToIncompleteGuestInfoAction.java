/*
 * Navigation directions carrying three error texts for an incomplete-guest-info error dialog, plus
 * a fixed primary action key. getArguments packs them into a Bundle, and equals, hashCode and
 * toString treat the fixed key as a fourth value shared by every instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class SelectAddressToIncompleteGuestInfoAction implements NavDirections {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly; the other two
     * strings may be null.
     */
    public final String errorTitle;
    public final String errorDescription;
    public final String errorPrimaryActionTitle;

    public SelectAddressToIncompleteGuestInfoAction(String errorTitle, String errorDescription, String errorPrimaryActionTitle) {
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
        this.errorPrimaryActionTitle = errorPrimaryActionTitle;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("error_title", this.errorTitle);
        result.putString("error_description", this.errorDescription);
        result.putString("error_primary_action_title", this.errorPrimaryActionTitle);
        // The key is a constant rather than a field, so every instance sends the same value.
        result.putString("error_primary_action_key", "invalid_address_key");
        return result;
    }

    @Override
    public final int getActionId() {
        // Fixed navigation action resource id, the same for every instance.
        return 2131427665;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectAddressToIncompleteGuestInfoAction)) {
            return false;
        }
        SelectAddressToIncompleteGuestInfoAction selectAddressToIncompleteGuestInfoAction = (SelectAddressToIncompleteGuestInfoAction) o;
        // Because the key never varies, only the three strings decide equality, and a null
        // description or label matches only null.
        if (this.errorTitle.equals(selectAddressToIncompleteGuestInfoAction.errorTitle) && Intrinsics.areEqual(this.errorDescription, selectAddressToIncompleteGuestInfoAction.errorDescription) && Intrinsics.areEqual(this.errorPrimaryActionTitle, selectAddressToIncompleteGuestInfoAction.errorPrimaryActionTitle)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode;
        // Uses the 31-multiplier hash over the fields in declaration order, with a null string
        // counting as 0.
        int iHashCode2 = this.errorTitle.hashCode() * 31;
        String str = this.errorDescription;
        int iHashCode3 = 0;
        if (str == null) {
            iHashCode = 0;
        } else {
            iHashCode = str.hashCode();
        }
        int i = (iHashCode2 + iHashCode) * 31;
        String str2 = this.errorPrimaryActionTitle;
        if (str2 != null) {
            iHashCode3 = str2.hashCode();
        }
        // A constant stands in for the fixed fourth value, and int arithmetic wraps on overflow;
        // with three empty strings every step gives 0, so the result is -1196202676.
        return ((i + iHashCode3) * 31) - 1196202676;
    }

    @Override
    public final String toString() {
        // Prints the longer action name and always shows the fixed key next to the three stored
        // strings.
        StringBuilder builderM = new StringBuilder("ActionSelectAddressFragmentToErrorIncompleteGuestInfoDialogFragment(errorTitle=").append(this.errorTitle).append(", errorDescription=").append(this.errorDescription).append(", errorPrimaryActionTitle=");
        builderM.append(this.errorPrimaryActionTitle);
        builderM.append(", errorPrimaryActionKey=");
        builderM.append("invalid_address_key");
        builderM.append(')');
        return builderM.toString();
    }
}
