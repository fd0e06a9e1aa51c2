/*
 * Carries three caller-supplied texts for a navigation action to a success screen and packs them,
 * with fixed secondary and key values, into the destination's argument Bundle. equals and hashCode
 * cover only the three supplied fields, since the rest never vary, keeping the two consistent;
 * toString prints every argument, the fixed ones included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class SuccessInquiringBookAPartyArgs implements NavDirections {
    public final String successTitle;
    public final String successDescription;
    public final String successPrimaryActionTitle;

    public SuccessInquiringBookAPartyArgs(String successTitle, String successDescription, String successPrimaryActionTitle) {
        this.successTitle = successTitle;
        this.successDescription = successDescription;
        this.successPrimaryActionTitle = successPrimaryActionTitle;
    }

    // Navigation action resource id.
    @Override
    public final int getActionId() {
        return 2131427421;
    }

    // Arguments handed to the destination.
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("success_title", successTitle);
        bundle.putString("success_description", successDescription);
        bundle.putString("success_primary_action_title", successPrimaryActionTitle);
        // The secondary title and secondary key are always null and the primary key is fixed, so
        // the destination gets six entries of which only three vary.
        bundle.putString("success_secondary_action_title", null);
        bundle.putString("success_primary_action_key", "success_inquiring_book_a_party");
        bundle.putString("success_secondary_action_key", null);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof SuccessInquiringBookAPartyArgs) {
            SuccessInquiringBookAPartyArgs otherArgs = (SuccessInquiringBookAPartyArgs) other;
            // successTitle is dereferenced directly here and in hashCode, so it must be non-null;
            // the other two texts are compared null-tolerantly.
            if (!this.successTitle.equals(otherArgs.successTitle)) return false;
            if (!Intrinsics.areEqual(this.successDescription, otherArgs.successDescription))
                return false;
            if (!Intrinsics.areEqual(this.successPrimaryActionTitle, otherArgs.successPrimaryActionTitle))
                return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash, or 0 for null, then the total is multiplied by 31; int
        // arithmetic wraps on overflow without error.
        int result = successTitle.hashCode() * 31;
        result = (result +
                (successDescription == null ? 0 : successDescription.hashCode())) * 31;
        // The null secondary title and the fixed primary and secondary keys fold into constants.
        result = ((result +
                (successPrimaryActionTitle != null ? successPrimaryActionTitle.hashCode() : 0)) * 961 - 587184099) * 31;
        return result;
    }

    @Override
    public final String toString() {
        // The fixed secondary title and keys are written as literals, so the output lists all six
        // arguments in Bundle order.
        String value = "ActionBookAPartyFragmentToSuccessInquiringBookAParty(";
        value += "successTitle=" + successTitle + ", ";
        value += "successDescription=" + successDescription + ", ";
        value += "successPrimaryActionTitle=" + successPrimaryActionTitle + ", ";
        value += "successSecondaryActionTitle=" + null + ", ";
        value += "successPrimaryActionKey=" + "success_inquiring_book_a_party" + ", ";
        value += "successSecondaryActionKey=" + null + ")";
        return value;
    }
}
