/*
 * Navigation directions from the voucher screen to a success dialog: the caller supplies title,
 * description and primary action title, while the secondary action title and both action keys are
 * always null. The Bundle, equals, hashCode and toString all reflect the three supplied values,
 * with the null ones fixed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

import ph.ixrabex.shakeysapp.R;

public final class VoucherToSuccessAddVoucherAction implements NavDirections {
    public final String successTitle;
    public final String successDescription;
    public final String successPrimaryActionTitle;

    public VoucherToSuccessAddVoucherAction(String successTitle, String successDescription, String successPrimaryActionTitle) {
        this.successTitle = successTitle;
        this.successDescription = successDescription;
        this.successPrimaryActionTitle = successPrimaryActionTitle;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("success_title", this.successTitle);
        bundle.putString("success_description", this.successDescription);
        bundle.putString("success_primary_action_title", this.successPrimaryActionTitle);
        // The three null arguments are still put, so the Bundle contains those keys with null
        // values rather than lacking them.
        bundle.putString("success_secondary_action_title", null);
        bundle.putString("success_primary_action_key", null);
        bundle.putString("success_secondary_action_key", null);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_voucherFragment_to_successAddVoucherDialogFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VoucherToSuccessAddVoucherAction) {
            VoucherToSuccessAddVoucherAction other = (VoucherToSuccessAddVoucherAction) obj;
            // successTitle is treated as non-null, compared with equals and hashed without a
            // check; description and primary title may be null and are compared with the null-safe
            // areEqual.
            if (this.successTitle.equals(other.successTitle) && Intrinsics.areEqual(this.successDescription, other.successDescription) && Intrinsics.areEqual(this.successPrimaryActionTitle, other.successPrimaryActionTitle)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.successTitle.hashCode() * 31;
        String description = this.successDescription;
        // A null field contributes 0: with title hash T, a null description and primary title hash
        // P, the result is ((T·31 + 0)·31 + P)·29791.
        int hashCode2 = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        String primaryActionTitle = this.successPrimaryActionTitle;
        // 29791 = 31^3: one step for each of the three always-null arguments
        return (hashCode2 + (primaryActionTitle != null ? primaryActionTitle.hashCode() : 0)) * 29791;
    }

    @Override
    public final String toString() {
        StringBuilder builderFive = new StringBuilder("ActionVoucherFragmentToSuccessAddVoucherDialogFragment(successTitle=").append(this.successTitle).append(", successDescription=").append(this.successDescription).append(", successPrimaryActionTitle=");
        // The three always-null arguments appear as literal text, keeping the output aligned with
        // the Bundle contents.
        return builderFive.append(this.successPrimaryActionTitle).append(", successSecondaryActionTitle=null, successPrimaryActionKey=null, successSecondaryActionKey=null)").toString();
    }
}
