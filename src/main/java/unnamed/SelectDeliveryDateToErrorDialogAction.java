/*
 * Navigation action from the delivery date screen to the error dialog, carrying four strings from
 * the caller. getArguments packs them into a Bundle under fixed keys, adding two action-key
 * entries whose values never vary. getActionId returns the matching navigation action id. equals,
 * hashCode and toString cover the four strings.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class SelectDeliveryDateToErrorDialogAction implements NavDirections {
    public final String errorTitle;
    public final String errorDescription;
    public final String errorPrimaryActionTitle;
    public final String errorSecondaryActionTitle;

    public SelectDeliveryDateToErrorDialogAction(String errorTitle, String errorDescription, String errorPrimaryActionTitle, String errorSecondaryActionTitle) {
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
        this.errorPrimaryActionTitle = errorPrimaryActionTitle;
        this.errorSecondaryActionTitle = errorSecondaryActionTitle;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("error_title", this.errorTitle);
        bundle.putString("error_description", this.errorDescription);
        bundle.putString("error_primary_action_title", this.errorPrimaryActionTitle);
        bundle.putString("error_secondary_action_title", this.errorSecondaryActionTitle);
        // These two values are the same for every instance, so they are not fields and take no
        // part in equals.
        bundle.putString("error_primary_action_key", "error_primary_action_pna");
        bundle.putString("error_secondary_action_key", "error_secondary_action_pna");
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_selectDeliveryDateFragment_to_errorDialogFragment;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectDeliveryDateToErrorDialogAction) {
                SelectDeliveryDateToErrorDialogAction other = (SelectDeliveryDateToErrorDialogAction) obj;
                // The title is compared with String.equals, so this object's title must be
                // non-null; the other three fields go through null-tolerant Intrinsics.areEqual.
                if (this.errorTitle.equals(other.errorTitle) && Intrinsics.areEqual(this.errorDescription, other.errorDescription) && Intrinsics.areEqual(this.errorPrimaryActionTitle, other.errorPrimaryActionTitle) && Intrinsics.areEqual(this.errorSecondaryActionTitle, other.errorSecondaryActionTitle)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int e = this.errorTitle.hashCode() * 31;
        String str = this.errorDescription;
        int e2 = (e + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorPrimaryActionTitle;
        int e3 = (e2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.errorSecondaryActionTitle;
        // Each step multiplies by 31 and null fields add 0, with two fixed constants folded in at
        // the end. Example: with all three optional strings null, the result is the title hash
        // times 31 to the fifth, plus 31 times the first constant, minus the second, with int
        // overflow wrapping.
        return ((((e3 + (str3 != null ? str3.hashCode() : 0)) * 31) + 490016398) * 31) - 457054692;
    }

    @Override
    public final String toString() {
        // The two fixed action keys appear in the text with their constant values.
        StringBuilder builder = new StringBuilder("ActionSelectDeliveryDateFragmentToErrorDialogFragment(errorTitle=").append(this.errorTitle).append(", errorDescription=").append(this.errorDescription).append(", errorPrimaryActionTitle=");
        return builder.append(this.errorPrimaryActionTitle).append(", errorSecondaryActionTitle=").append(this.errorSecondaryActionTitle).append(", errorPrimaryActionKey=error_primary_action_pna, errorSecondaryActionKey=error_secondary_action_pna)").toString();
    }
}
