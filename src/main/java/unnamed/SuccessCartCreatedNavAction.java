/*
 * Navigation action to the success dialog, carrying a title, a description and a primary action
 * title. getArguments puts these in a Bundle under fixed keys and adds three more keys with null
 * values. equals, hashCode and toString all use the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class SuccessCartCreatedNavAction implements NavDirections {
    public final String successDescription;
    public final String successPrimaryActionTitle;
    public final String successTitle;

    @Override
    public final boolean equals(Object o) {
        if(this != o) {
            if (o instanceof SuccessCartCreatedNavAction) {
                SuccessCartCreatedNavAction other = (SuccessCartCreatedNavAction) o;
                // successTitle is dereferenced directly here and in hashCode, so it must be
                // non-null; the other two fields may be null and are compared with areEqual.
                if (this.successTitle.equals(other.successTitle) && Intrinsics.areEqual(this.successDescription, other.successDescription) && Intrinsics.areEqual(this.successPrimaryActionTitle, other.successPrimaryActionTitle)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.successTitle.hashCode() * 31;
        String str = this.successDescription;
        if(str == null) {
            // A null field hashes the same as an empty string.
            str = "";
        }
        result += str.hashCode();
        result *= 31;
        str = this.successPrimaryActionTitle;
        if(str == null) {
            str = "";
        }
        int i = str.hashCode() + result;
        // 29791 is 31 cubed, as if three more fields hashing to 0 were folded in.
        return i * 29791;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bunde = new Bundle();
        bunde.putString("success_title", this.successTitle);
        bunde.putString("success_description", this.successDescription);
        bunde.putString("success_primary_action_title", this.successPrimaryActionTitle);
        // The secondary title and both action keys are always sent as null.
        bunde.putString("success_secondary_action_title", null);
        bunde.putString("success_primary_action_key", null);
        bunde.putString("success_secondary_action_key", null);
        return bunde;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionSuperCardsV2FragmentToSuccessCartCreatedDialogFragment(successTitle=").append(this.successTitle).append(", successDescription=").append(this.successDescription).append(", successPrimaryActionTitle=");
        return builder.append(this.successPrimaryActionTitle).append(", successSecondaryActionTitle=null, successPrimaryActionKey=null, successSecondaryActionKey=null)").toString();
    }

    @Override
    public final int getActionId() {
        return 2131427742;
    }

    public SuccessCartCreatedNavAction(String successTitle, String successDescription, String successPrimaryActionTitle) {
        this.successTitle = successTitle;
        this.successDescription = successDescription;
        this.successPrimaryActionTitle = successPrimaryActionTitle;
    }
}
