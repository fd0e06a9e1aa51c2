/*
 * Describes one navigation action whose destination receives four error strings as arguments;
 * equality, hashing and text form all cover the same four fields.
 */
package unnamed;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class ProductDetailToErrorB1t1DialogAction implements NavDirections {
    public final String errorTitle;
    public final String errorDescription;
    public final String errorPrimaryActionTitle;
    public final String errorSecondaryActionTitle;

    /**
     * The second parameter becomes errorDescription. Only errorTitle must be non-null, since
     * equals and hashCode call methods on it directly.
     */
    public ProductDetailToErrorB1t1DialogAction(String errorTitle, String str, String errorPrimaryActionTitle, String errorSecondaryActionTitle) {
        this.errorTitle = errorTitle;
        this.errorDescription = str;
        this.errorPrimaryActionTitle = errorPrimaryActionTitle;
        this.errorSecondaryActionTitle = errorSecondaryActionTitle;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle; null strings are stored as null under their keys.
        Bundle bundle = new Bundle();
        bundle.putString("error_title", this.errorTitle);
        bundle.putString("error_description", this.errorDescription);
        bundle.putString("error_primary_action_title", this.errorPrimaryActionTitle);
        bundle.putString("error_secondary_action_title", this.errorSecondaryActionTitle);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427604;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductDetailToErrorB1t1DialogAction) {
                ProductDetailToErrorB1t1DialogAction other = (ProductDetailToErrorB1t1DialogAction) obj;
                // errorTitle is compared with equals and the other three with the null-safe
                // Intrinsics.areEqual, so two nulls count as equal.
                if (this.errorTitle.equals(other.errorTitle) && Intrinsics.areEqual(this.errorDescription, other.errorDescription) && Intrinsics.areEqual(this.errorPrimaryActionTitle, other.errorPrimaryActionTitle) && Intrinsics.areEqual(this.errorSecondaryActionTitle, other.errorSecondaryActionTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 and counts null as 0, matching equals: with the
        // other three fields null, the result is errorTitle.hashCode() times 29791, that is 31
        // cubed.
        int hashCode = this.errorTitle.hashCode() * 31;
        String str = this.errorDescription;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorPrimaryActionTitle;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.errorSecondaryActionTitle;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields appear as the text null.
        return "ActionProductDetailFragmentToErrorB1t1DialogFragment(errorTitle=" + this.errorTitle + ", errorDescription="
                + this.errorDescription + ", errorPrimaryActionTitle=" + this.errorPrimaryActionTitle + ", errorSecondaryActionTitle=" + this.errorSecondaryActionTitle + ")";
    }
}
