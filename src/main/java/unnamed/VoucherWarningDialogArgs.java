/*
 * Navigation directions that carry four voucher-warning values to a dialog. getArguments writes
 * them into a Bundle under fixed keys, and getActionId returns the action's resource id. equals
 * and hashCode use the four fields, and the primary-action key is always null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class VoucherWarningDialogArgs implements NavDirections {

    public final String voucherWarningPromptDescription;

    public final int voucherWarningPromptImageBanner;

    public final String voucherWarningPromptPrimaryActionTitle;

    public final String voucherWarningPromptTitle;

    public VoucherWarningDialogArgs(int voucherWarningPromptImageBanner, String voucherWarningPromptTitle, String voucherWarningPromptDescription, String voucherWarningPromptPrimaryActionTitle) {
        this.voucherWarningPromptImageBanner = voucherWarningPromptImageBanner;
        this.voucherWarningPromptTitle = voucherWarningPromptTitle;
        this.voucherWarningPromptDescription = voucherWarningPromptDescription;
        this.voucherWarningPromptPrimaryActionTitle = voucherWarningPromptPrimaryActionTitle;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("voucher_warning_prompt_image_banner", this.voucherWarningPromptImageBanner);
        bundle.putString("voucher_warning_prompt_title", this.voucherWarningPromptTitle);
        bundle.putString("voucher_warning_prompt_description", this.voucherWarningPromptDescription);
        bundle.putString("voucher_warning_prompt_primary_action_title", this.voucherWarningPromptPrimaryActionTitle);
        // The key slot is always written as null, so the receiving side reads null for it.
        bundle.putString("voucher_warning_prompt_primary_action_key", null);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed id that the navigation graph uses to find this action.
        return 2131427459;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VoucherWarningDialogArgs) {
                VoucherWarningDialogArgs other = (VoucherWarningDialogArgs) obj;
                // The strings are compared null-safely through areEqual, so two null titles count
                // as equal.
                return this.voucherWarningPromptImageBanner == other.voucherWarningPromptImageBanner && Intrinsics.areEqual(this.voucherWarningPromptTitle, other.voucherWarningPromptTitle) && Intrinsics.areEqual(this.voucherWarningPromptDescription, other.voucherWarningPromptDescription) && Intrinsics.areEqual(this.voucherWarningPromptPrimaryActionTitle, other.voucherWarningPromptPrimaryActionTitle);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.voucherWarningPromptImageBanner * 31;
        String title = this.voucherWarningPromptTitle;
        int titleHash = (i + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.voucherWarningPromptDescription;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        String actionTitle = this.voucherWarningPromptPrimaryActionTitle;
        // The trailing "* 31 + 0" folds in the always-null key as 0. For example, banner 5 with
        // all strings null gives 5 * 31^4 = 5 * 923521 = 4617605.
        return ((descriptionHash + (actionTitle != null ? actionTitle.hashCode() : 0)) * 31) + 0;
    }

    public final String toString() {
        // The label is the action's name rather than the class name, and the key is always printed
        // as null.
        return new StringBuilder("ActionCartFragmentToVoucherWarningDialogFragment(voucherWarningPromptImageBanner=").append(this.voucherWarningPromptImageBanner).append(", voucherWarningPromptTitle=").append(this.voucherWarningPromptTitle).append(", voucherWarningPromptDescription=").append(this.voucherWarningPromptDescription).append(", voucherWarningPromptPrimaryActionTitle=").append(this.voucherWarningPromptPrimaryActionTitle).append(", voucherWarningPromptPrimaryActionKey=null)").toString();
    }
}
