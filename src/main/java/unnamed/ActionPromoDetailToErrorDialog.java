/*
 * Navigation direction from the promo detail screen to the error dialog, carrying a title and two
 * optional action titles. The description is always null and both action keys are fixed, so only
 * the three titles vary. Equality, hashing and the bundle follow those titles.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionPromoDetailToErrorDialog implements NavDirections {
    /**
     * Must be non-null: equals and hashCode call methods on it directly.
     */
    public final String errorTitle;
    /**
     * May be null, like the secondary title; both are compared and hashed in a null-safe way.
     */
    public final String errorPrimaryActionTitle;
    public final String errorSecondaryActionTitle;

    public ActionPromoDetailToErrorDialog(String errorTitle, String errorPrimaryActionTitle, String errorSecondaryActionTitle) {
        this.errorTitle = errorTitle;
        this.errorPrimaryActionTitle = errorPrimaryActionTitle;
        this.errorSecondaryActionTitle = errorSecondaryActionTitle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putString("error_title", this.errorTitle);
        __outBundle.putString("error_description", null);
        __outBundle.putString("error_primary_action_title", this.errorPrimaryActionTitle);
        __outBundle.putString("error_secondary_action_title", this.errorSecondaryActionTitle);
        __outBundle.putString("error_primary_action_key", "error_primary_action_supercard");
        __outBundle.putString("error_secondary_action_key", "error_secondary_action_supercard");
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_promo_detail_to_error_dialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionPromoDetailToErrorDialog) {
                ActionPromoDetailToErrorDialog other = (ActionPromoDetailToErrorDialog) obj;
                // The title uses plain equals, while the action titles use null-safe equality, so
                // two null action titles match.
                return this.errorTitle.equals(other.errorTitle)
                        && Intrinsics.areEqual(this.errorPrimaryActionTitle, other.errorPrimaryActionTitle)
                        && Intrinsics.areEqual(this.errorSecondaryActionTitle, other.errorSecondaryActionTitle);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = errorTitle.hashCode() * 961;
        result = (result + (errorPrimaryActionTitle == null ? 0 : errorPrimaryActionTitle.hashCode())) * 31;
        // A null action title hashes as 0. The trailing constants are fixed terms, so only the
        // three titles change the result.
        return ((result + (errorSecondaryActionTitle != null ? errorSecondaryActionTitle.hashCode() : 0)) * 31 - 257370826) * 31 - 1834137020;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionPromoDetailFragmentToErrorDialogFragment(errorTitle=").append(errorTitle).append(", errorDescription=null, errorPrimaryActionTitle=").append(errorPrimaryActionTitle).append(", errorSecondaryActionTitle=").append(errorSecondaryActionTitle).append(", errorPrimaryActionKey=error_primary_action_supercard, errorSecondaryActionKey=error_secondary_action_supercard)").toString();
    }
}
