/*
 * Navigation action 2131427777 to a voucher warning dialog. Its Bundle holds a fixed banner
 * drawable id, the three prompt strings from the caller and a fixed result key. equals and
 * hashCode compare only the three strings. The fixed values enter hashCode and toString as
 * constants, so every instance treats them the same way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionToVoucherWarning implements NavDirections {
    /**
     * Any of the three strings may be null. equals and hashCode allow for null, and the Bundle
     * stores null as it is.
     */
    public final String voucherWarningPromptTitle;
    public final String voucherWarningPromptDescription;
    public final String voucherWarningPromptPrimaryActionTitle;
    public ActionToVoucherWarning(String title, String description, String primaryActionTitle) {
        this.voucherWarningPromptTitle = title;
        this.voucherWarningPromptDescription = description;
        this.voucherWarningPromptPrimaryActionTitle = primaryActionTitle;
    }

    @Override
    public final int getActionId() {
        return 2131427777;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The banner is a fixed resource id, not a constructor argument, so every instance sends
        // the same image.
        bundle.putInt("voucher_warning_prompt_image_banner", 2131231017);
        bundle.putString("voucher_warning_prompt_title", this.voucherWarningPromptTitle);
        bundle.putString("voucher_warning_prompt_description", this.voucherWarningPromptDescription);
        bundle.putString("voucher_warning_prompt_primary_action_title", this.voucherWarningPromptPrimaryActionTitle);
        // The primary-action key is a constant, so every instance passes
        // voucher_info_prompt_result.
        bundle.putString("voucher_warning_prompt_primary_action_key", "voucher_info_prompt_result");
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionToVoucherWarning)) return false;
        ActionToVoucherWarning other = (ActionToVoucherWarning) o;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with all-null strings
        // are equal.
        return Intrinsics.areEqual(this.voucherWarningPromptTitle, other.voucherWarningPromptTitle) &&
                Intrinsics.areEqual(this.voucherWarningPromptDescription, other.voucherWarningPromptDescription) &&
                Intrinsics.areEqual(this.voucherWarningPromptPrimaryActionTitle, other.voucherWarningPromptPrimaryActionTitle);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so the hash starts at the banner id. Each string
        // is then added with the usual multiplier 31, with null counting as 0. Finally the
        // constant for the fixed key is added. Multiplication overflows and wraps, as int
        // arithmetic does in Java.
        int result = Integer.hashCode(2131231017);
        result = result * 31 + (this.voucherWarningPromptTitle == null ? 0 : this.voucherWarningPromptTitle.hashCode());
        result = result * 31 + (this.voucherWarningPromptDescription == null ? 0 : this.voucherWarningPromptDescription.hashCode());
        result = result * 31 + (this.voucherWarningPromptPrimaryActionTitle == null ? 0 : this.voucherWarningPromptPrimaryActionTitle.hashCode());
        return result * 31 + -1024397640;
    }

    @Override
    public final String toString() {
        return "ActionVoucherDetailsFragmentToVoucherWarningDialogFragment(voucherWarningPromptImageBanner=" + 2131231017 +
                ", voucherWarningPromptTitle=" + this.voucherWarningPromptTitle +
                ", voucherWarningPromptDescription=" + this.voucherWarningPromptDescription +
                ", voucherWarningPromptPrimaryActionTitle=" + this.voucherWarningPromptPrimaryActionTitle +
                ", voucherWarningPromptPrimaryActionKey=voucher_info_prompt_result)";
    }
}
