/*
 * Navigation action to the voucher error dialog that carries a title, a description and a primary
 * action title. It always passes -1 as the image banner and null as the primary action key.
 * getActionId and getArguments supply the destination id and the argument bundle. equals, hashCode
 * and toString are all computed over the three strings.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.R;

public final class VoucherWarningDialogAction implements NavDirections
{
    public final String title;
    public final String description;
    public final String primaryActionTitle;

    public VoucherWarningDialogAction(String title, String description, String primaryActionTitle)
    {
        this.title = title;
        this.description = description;
        this.primaryActionTitle = primaryActionTitle;
    }

    public final boolean equals(Object other)
    {
        if (this != other) {
            if (other instanceof VoucherWarningDialogAction) {
                VoucherWarningDialogAction action = (VoucherWarningDialogAction) other;
                // title is dereferenced directly, so it must be non-null; description and
                // primaryActionTitle may be null and are compared with Intrinsics.areEqual.
                if (title.equals(action.title) && Intrinsics.areEqual(description, action.description) && Intrinsics.areEqual(primaryActionTitle, action.primaryActionTitle)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode()
    {
        // Starts from Integer.hashCode(-1), which is -1, and a null string adds 0. For a title "a"
        // (hash 97) with the other two null, this gives (-31+97)*31 = 2046, then 63426, and
        // finally 1966206 after the trailing multiply.
        int h = (Integer.hashCode(-1) * 31 + this.title.hashCode()) * 31;
        String desc = this.description;
        int descHash;
        if (desc == null) {
            descHash = 0;
        } else {
            descHash = desc.hashCode();
        }
        h = (h + descHash) * 31;
        String act = this.primaryActionTitle;
        int actHash;
        if (act == null) {
            actHash = 0;
        } else {
            actHash = act.hashCode();
        }
        return (h + actHash) * 31;
    }

    public final String toString() {
        return "ActionVoucherDetailsFragmentToVoucherErrorDialogFragment(voucherWarningPromptImageBanner=-1, voucherWarningPromptTitle="
                + this.title + ", voucherWarningPromptDescription=" + this.description + ", voucherWarningPromptPrimaryActionTitle=" + this.primaryActionTitle
                + ", voucherWarningPromptPrimaryActionKey=null)";
    }

    @Override
    public final int getActionId() {
        return R.id.actionVoucherDetailsFragmentToVoucherErrorDialogFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle carries all five values that toString names, including the fixed banner and
        // the null key, so the destination gets every argument.
        bundle.putInt("voucher_warning_prompt_image_banner", -1);
        bundle.putString("voucher_warning_prompt_title", title);
        bundle.putString("voucher_warning_prompt_description", description);
        bundle.putString("voucher_warning_prompt_primary_action_title", primaryActionTitle);
        bundle.putString("voucher_warning_prompt_primary_action_key", null);
        return bundle;
    }
}
