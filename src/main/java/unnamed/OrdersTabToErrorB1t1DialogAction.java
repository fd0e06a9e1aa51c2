/*
 * Navigation direction that carries an error dialog's title, description and primary action title.
 * getActionId gives the action, and getArguments packs the strings into a Bundle under fixed
 * error_ keys, with the secondary action title always null. equals, hashCode and toString treat
 * the three strings as the direction's value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class OrdersTabToErrorB1t1DialogAction
        implements NavDirections {
    public final String title;
    public final String description;
    public final String primaryActionTitle;

    public OrdersTabToErrorB1t1DialogAction(String title, String description, String primaryActionTitle) {
        super();
        this.title = title;
        this.description = description;
        this.primaryActionTitle = primaryActionTitle;
    }

    @Override
    public final int getActionId() {
        // Fixed resource id that the navigation component receives as this direction's action.
        return 2131427576;
    }


    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putString("error_title", title);
        bundle.putString("error_description", description);
        bundle.putString("error_primary_action_title", primaryActionTitle);
        // The secondary key is always written with a null value, so the Bundle contains the key
        // even though it holds nothing.
        bundle.putString("error_secondary_action_title", null);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OrdersTabToErrorB1t1DialogAction) {
                final OrdersTabToErrorB1t1DialogAction args = (OrdersTabToErrorB1t1DialogAction) other;
                // title is dereferenced directly, so a null title throws here. description and
                // primaryActionTitle may be null and are compared with the null-aware
                // Intrinsics.areEqual.
                if (title.equals(args.title) && Intrinsics.areEqual(description, args.description)
                        && Intrinsics.areEqual(primaryActionTitle, args.primaryActionTitle)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash where null strings count as 0. The trailing multiply by 31
        // folds in the always-null secondary title as 0.
        return ((title.hashCode() * 31 + (description != null ? description.hashCode() : 0))
                * 31 + (primaryActionTitle != null ? primaryActionTitle.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ActionOrdersTabFragmentToErrorB1t1DialogFragment(errorTitle=").append(title).append(", errorDescription=").append(description).append(", errorPrimaryActionTitle=");
        return sb.append(primaryActionTitle).append(", errorSecondaryActionTitle=null)").toString();
    }
}
