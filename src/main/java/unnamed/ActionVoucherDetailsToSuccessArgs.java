/*
 * Navigation directions that carry four success-screen titles as Bundle arguments, plus two fixed
 * action keys. Equality, hashing and toString depend only on the four titles, because the keys are
 * the same for every instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionVoucherDetailsToSuccessArgs implements NavDirections {
    public final String successTitle;
    public final String successDescription;
    public final String successPrimaryActionTitle;
    public final String successSecondaryActionTitle;

    public ActionVoucherDetailsToSuccessArgs(String successTitle, String successDescription, String successPrimaryActionTitle, String successSecondaryActionTitle) {
        this.successTitle = successTitle;
        this.successDescription = successDescription;
        this.successPrimaryActionTitle = successPrimaryActionTitle;
        this.successSecondaryActionTitle = successSecondaryActionTitle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id, the same for every instance.
        return 2131427774;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Null titles are stored as null entries under their keys.
        bundle.putString("success_title", this.successTitle);
        bundle.putString("success_description", this.successDescription);
        bundle.putString("success_primary_action_title", this.successPrimaryActionTitle);
        bundle.putString("success_secondary_action_title", this.successSecondaryActionTitle);
        // These two keys are constants, identical in every Bundle this class builds.
        bundle.putString("success_primary_action_key", "success_primary_unlock_benefits");
        bundle.putString("success_secondary_action_key", "success_secondary_unlock_benefits");
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionVoucherDetailsToSuccessArgs) {
                ActionVoucherDetailsToSuccessArgs actionVoucherDetailsToSuccessArgs = (ActionVoucherDetailsToSuccessArgs) other;
                // successTitle is compared with equals, so it must be non-null; the other three
                // titles use a null-safe comparison. The fixed keys never differ, so they are not
                // compared.
                if (!this.successTitle.equals(actionVoucherDetailsToSuccessArgs.successTitle) || !Intrinsics.areEqual(this.successDescription, actionVoucherDetailsToSuccessArgs.successDescription) || !Intrinsics.areEqual(this.successPrimaryActionTitle, actionVoucherDetailsToSuccessArgs.successPrimaryActionTitle) || !Intrinsics.areEqual(this.successSecondaryActionTitle, actionVoucherDetailsToSuccessArgs.successSecondaryActionTitle)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the four titles, with null counting as 0, then folds in
        // two fixed constants that are the same for every instance. Example: with successTitle "a"
        // and three null titles, the chain reaches 89581537 before the constants are applied, and
        // later steps wrap on int overflow.
        int hashCode = this.successTitle.hashCode() * 31;
        String description = this.successDescription;
        int hash1 = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        String primaryTitle = this.successPrimaryActionTitle;
        int hash2 = (hash1 + (primaryTitle == null ? 0 : primaryTitle.hashCode())) * 31;
        String secondaryTitle = this.successSecondaryActionTitle;
        return ((((hash2 + (secondaryTitle != null ? secondaryTitle.hashCode() : 0)) * 31) - 958961442) * 31) + 964806480;
    }

    @Override
    public final String toString() {
        // Prints all six values, including the two constant keys, under the destination's longer
        // label.
        return "ActionVoucherDetailsFragmentToSuccessUnlockSuperCardBenefits(successTitle=" + this.successTitle + ", successDescription=" + this.successDescription + ", successPrimaryActionTitle=" + this.successPrimaryActionTitle + ", successSecondaryActionTitle=" + this.successSecondaryActionTitle + ", successPrimaryActionKey=success_primary_unlock_benefits, successSecondaryActionKey=success_secondary_unlock_benefits)";
    }
}
