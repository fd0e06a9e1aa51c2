/*
 * Describes the navigation action
 * R.id.action_productDetailFragment_to_successUnlockSuperCardBenefits. It carries four
 * caller-given strings and two fixed action keys. getArguments writes all six into a Bundle.
 * equals and hashCode use only the four strings, because the keys are constants, and toString
 * prints the keys written out literally.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class SuccessUnlockBenefitsDirections implements NavDirections {
    /**
     * Must be non-null, because equals and hashCode dereference it; the other three strings may be
     * null.
     */
    public final String successTitle;
    public final String successDescription;
    public final String successPrimaryActionTitle;
    public final String successSecondaryActionTitle;

    public SuccessUnlockBenefitsDirections(String successTitle, String successDescription,
                                           String successPrimaryActionTitle, String successSecondaryActionTitle) {
        this.successTitle = successTitle;
        this.successDescription = successDescription;
        this.successPrimaryActionTitle = successPrimaryActionTitle;
        this.successSecondaryActionTitle = successSecondaryActionTitle;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each null string is stored as a null entry under its key.
        bundle.putString("success_title", this.successTitle);
        bundle.putString("success_description", this.successDescription);
        bundle.putString("success_primary_action_title", this.successPrimaryActionTitle);
        String secondaryActionTitle = this.successSecondaryActionTitle;
        bundle.putString("success_secondary_action_title", secondaryActionTitle);
        // These two keys are constants, identical in every instance, which is why equals leaves
        // them out.
        bundle.putString("success_primary_action_key", "success_primary_unlock_benefits");
        bundle.putString("success_secondary_action_key", "success_secondary_unlock_benefits");
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_productDetailFragment_to_successUnlockSuperCardBenefits;
    }

    @Override
    public boolean equals(Object variant) {
        if (this != variant) {
            if (variant instanceof SuccessUnlockBenefitsDirections) {
                SuccessUnlockBenefitsDirections directions = (SuccessUnlockBenefitsDirections) variant;
                // The title is compared with equals, and the other three with Intrinsics.areEqual,
                // which treats two nulls as equal.
                return this.successTitle.equals(directions.successTitle) && Intrinsics.areEqual(this.successDescription, directions.successDescription)
                        && Intrinsics.areEqual(this.successPrimaryActionTitle, directions.successPrimaryActionTitle)
                        && Intrinsics.areEqual(this.successSecondaryActionTitle, directions.successSecondaryActionTitle);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds title, description, primary title and secondary title with the multiplier 31,
        // using 0 for each null, then applies two fixed constants; int overflow wraps silently, as
        // all Java int arithmetic does.
        int hash = this.successTitle.hashCode() * 31;
        String successDescription = this.successDescription;
        hash = (hash + (successDescription != null ? successDescription.hashCode() : 0)) * 31;

        String primaryActionTitle = this.successPrimaryActionTitle;
        hash = hash + (primaryActionTitle == null ? 0 : primaryActionTitle.hashCode());
        hash = hash * 31;

        String secondaryActionTitle = this.successSecondaryActionTitle;
        hash = hash + (secondaryActionTitle != null ? secondaryActionTitle.hashCode() : 0);
        hash = hash * 31;
        hash = hash - 958961442;
        hash = hash * 31;

        return hash + 964806480;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionProductDetailFragmentToSuccessUnlockSuperCardBenefits(successTitle=").append(this.successTitle).append(", successDescription=").append(this.successDescription).append(", successPrimaryActionTitle=");
        // The two fixed keys are printed as literal text after the four variable strings.
        return sb.append(this.successPrimaryActionTitle).append(", successSecondaryActionTitle=").append(this.successSecondaryActionTitle).append(", successPrimaryActionKey=success_primary_unlock_benefits, successSecondaryActionKey=success_secondary_unlock_benefits)").toString();
    }
}
