/*
 * Navigation action from the products screen to the success dialog that carries a title and a
 * primary action title. The description, secondary title and both action keys are always passed as
 * null, and equality, hashing and toString treat them as those fixed nulls.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionProductsToSuccessDialogAction implements NavDirections {
    public final String successTitle;
    public final String successPrimaryActionTitle;

    public ActionProductsToSuccessDialogAction(String successTitle, String str) {
        this.successTitle = successTitle;
        this.successPrimaryActionTitle = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("success_title", this.successTitle);
        // The null entries are still put, so the destination finds each key present with a null
        // value.
        bundle.putString("success_description", null);
        bundle.putString("success_primary_action_title", this.successPrimaryActionTitle);
        bundle.putString("success_secondary_action_title", null);
        bundle.putString("success_primary_action_key", null);
        bundle.putString("success_secondary_action_key", null);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_products_fragment_to_success_dialog_fragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionProductsToSuccessDialogAction)) {
            return false;
        }
        ActionProductsToSuccessDialogAction actionProductsToSuccessDialogAction = (ActionProductsToSuccessDialogAction) other;
        // The title is dereferenced directly, so a null title throws here, while the primary title
        // is compared null-safely.
        return this.successTitle.equals(actionProductsToSuccessDialogAction.successTitle) && Intrinsics.areEqual(this.successPrimaryActionTitle, actionProductsToSuccessDialogAction.successPrimaryActionTitle);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.successTitle.hashCode();
        String str = this.successPrimaryActionTitle;
        // Matches a six-field hash with four fields fixed at 0: title times 961 (31 squared), plus
        // the primary title's hash, times 29791 (31 cubed); e.g. title hash 1 with a null primary
        // title gives 961 times 29791, which is 28629151.
        return ((iHashCode * 961) + (str == null ? 0 : str.hashCode())) * 29791;
    }

    @Override
    public final String toString() {
        return "ActionProductsFragmentToSuccessDialogFragment(successTitle=" + this.successTitle + ", successDescription=null, successPrimaryActionTitle=" + this.successPrimaryActionTitle + ", successSecondaryActionTitle=null, successPrimaryActionKey=null, successSecondaryActionKey=null)";
    }
}
