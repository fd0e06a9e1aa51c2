/*
 * Describes one navigation action with a fixed action id and the arguments for an error dialog:
 * four caller-given strings plus two fixed action keys, all written into a fresh Bundle by
 * getArguments. Equality, hashing and text all cover the four strings, while the fixed keys appear
 * only as constants.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ProductNotAvailableArgs implements NavDirections {

    public final String errorTitle;
    public final String errorDescription;
    public final String primaryActionTitle;
    public final String secondaryActionTitle;

    public ProductNotAvailableArgs(String errorTitle,
                                  String errorDescription,
                                  String primaryActionTitle,
                                  String secondaryActionTitle) {

        this.errorTitle             =   errorTitle;
        this.errorDescription       =   errorDescription;
        this.primaryActionTitle     =   primaryActionTitle;
        this.secondaryActionTitle   =   secondaryActionTitle;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle, and a null title is stored as a null value under its key.
        // The two key entries are the same for every instance.
        Bundle bundle = new Bundle();
        bundle.putString("error_title",                         this.errorTitle);
        bundle.putString("error_description",                   this.errorDescription);
        bundle.putString("error_primary_action_title",          this.primaryActionTitle);
        bundle.putString("error_secondary_action_title",        this.secondaryActionTitle);
        bundle.putString("error_primary_action_key",            "error_primary_action_pna");
        bundle.putString("error_secondary_action_key",          "error_secondary_action_pna");

        return bundle;
    }

    @Override
    public final int getActionId() {
        // Every instance returns the same action id, whatever its arguments.
        return 2131427593;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ProductNotAvailableArgs)) {
            return false;
        }

        ProductNotAvailableArgs other = (ProductNotAvailableArgs) obj;

        // errorTitle must be non-null, while the other three may be null and go through Intrinsics.areEqual. The
        // action keys are left out because every instance has the same ones.
        if (!this.errorTitle.equals(other.errorTitle)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.errorDescription, other.errorDescription)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.primaryActionTitle, other.primaryActionTitle)) {
            return false;
        }

        return Intrinsics.areEqual(this.secondaryActionTitle, other.secondaryActionTitle);
    }

    @Override
    public final int hashCode() {
        // errorTitle.hashCode() throws on a null title, just as equals does, while a null in any
        // of the other three adds 0. With all three of those null, for example, the result is
        // ((titleHash * 31^3) * 31 + 490016398) * 31 - 457054692, wrapping on int overflow.
        int   titleHash             = this.errorTitle.hashCode();
        String errorDescription      = this.errorDescription;
        int secondaryHash = 0;

        int   descriptionPart    = (titleHash * 31) + (errorDescription == null ? 0 : errorDescription.hashCode());
        String errorPrimaryActionTitle = this.primaryActionTitle;
        int    primaryPart      = (descriptionPart * 31) + (errorPrimaryActionTitle == null ? 0 : errorPrimaryActionTitle.hashCode());
        String errorSecondaryActionTitle = this.secondaryActionTitle;

        if (errorSecondaryActionTitle != null) {
            secondaryHash = errorSecondaryActionTitle.hashCode();
        }

        // The two constants are the hash codes of the fixed action keys
        return ((((primaryPart * 31) + secondaryHash) * 31) + 490016398) * 31 - 457054692;
    }

    @Override
    public final String toString() {
        // The text lists the four strings followed by the two fixed keys.
        return new StringBuilder("ActionProductDetailFragmentToErrorProductNotAvailableDialogFragment(errorTitle=").append(this.errorTitle).append(", errorDescription=").append(this.errorDescription).append(", errorPrimaryActionTitle=").append(this.primaryActionTitle).append(", errorSecondaryActionTitle=").append(this.secondaryActionTitle).append(", errorPrimaryActionKey=error_primary_action_pna, errorSecondaryActionKey=error_secondary_action_pna)").toString();
    }
}
