/*
 * Navigation directions from the cart to the voucher screen, which always pass is_from_cart set to
 * true.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class CartToVoucherNavigation implements NavDirections {

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_cart", true);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427460;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields, every instance equals every other, and hashCode returns one constant to
        // match.
        return obj instanceof CartToVoucherNavigation;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "ActionCartFragmentToVoucherNavigation(isFromCart=true)";
    }
}
