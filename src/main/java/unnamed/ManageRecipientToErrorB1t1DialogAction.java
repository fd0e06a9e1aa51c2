/*
 * Navigation action from the manage-recipient screen to an error dialog, carrying three error
 * strings as arguments. Equality, hashing and toString follow the data-class pattern over those
 * three strings.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ManageRecipientToErrorB1t1DialogAction implements NavDirections {

    public final String title;
    public final String description;
    public final String primaryActionTitle;

    public ManageRecipientToErrorB1t1DialogAction(String errorTitle, String errorDescription,
                            String errorPrimaryActionTitle) {
        this.title = errorTitle;
        this.description = errorDescription;
        this.primaryActionTitle = errorPrimaryActionTitle;
    }

    @Override
    public final Bundle getArguments() {
        // Four keys are written. The secondary action title is always null, and the other three
        // are copied from the fields as they are, so null strings pass through.
        Bundle bundle = new Bundle();
        bundle.putString("error_title", this.title);
        bundle.putString("error_description", this.description);
        bundle.putString("error_primary_action_title", this.primaryActionTitle);
        bundle.putString("error_secondary_action_title", null);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.actionManageRecipientFragmentToErrorB1t1DialogFragment;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ManageRecipientToErrorB1t1DialogAction)) {
                return false;
            }
            ManageRecipientToErrorB1t1DialogAction other = (ManageRecipientToErrorB1t1DialogAction) obj;
            // The title is compared with equals, which throws on a null title. The other two
            // fields go through Intrinsics.areEqual.
            if (!this.title.equals(other.title)
                    || !Intrinsics.areEqual(this.description, other.description)
                    || !Intrinsics.areEqual(this.primaryActionTitle, other.primaryActionTitle)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // title is dereferenced directly, so a null title throws here, while a null description or
        // primary title contributes 0. Example: a title hash of h with both others null gives ((h
        // x 31) x 31) x 31 = 29791 x h.
        int hashCode = this.title.hashCode() * 31;
        String str = this.description;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.primaryActionTitle;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // The trailing multiply by 31 adds no further field term.
        return (hashCode2 + i) * 31;
    }

    public final String toString() {
        // The output shows the secondary title as a literal null, matching the value written into
        // the Bundle.
        StringBuilder f = new StringBuilder("ActionManageRecipientFragmentToErrorB1t1DialogFragment(errorTitle=").append(this.title).append(", errorDescription=").append(this.description).append(", errorPrimaryActionTitle=");
        return f.append(this.primaryActionTitle).append(", errorSecondaryActionTitle=null)").toString();
    }
}
