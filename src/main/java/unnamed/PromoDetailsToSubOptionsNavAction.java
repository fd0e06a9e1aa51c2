/*
 * Navigation directions carrying a product id and an option id, compared by both values and passed
 * on as int arguments.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class PromoDetailsToSubOptionsNavAction implements NavDirections {
    public final int productId;
    public final int optionId;

    public PromoDetailsToSubOptionsNavAction(int i, int i2) {
        this.productId = i;
        this.optionId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PromoDetailsToSubOptionsNavAction) {
            PromoDetailsToSubOptionsNavAction promoDetailsToSubOptionsNavAction = (PromoDetailsToSubOptionsNavAction) obj;
            // Both ids must match, so the same product with another option counts as a different
            // direction.
            if (this.productId == promoDetailsToSubOptionsNavAction.productId && this.optionId == promoDetailsToSubOptionsNavAction.optionId) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: productId 2 and optionId 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.optionId) + (Integer.hashCode(this.productId) * 31);
    }

    @Override
    public final String toString() {
        // The text names the navigation action, not this class.
        return "ActionPromoDetailsFragmentToSubOptionProductsFragment(productId=" + this.productId + ", optionId=" + this.optionId + ")";
    }

    @Override
    public final Bundle getArguments() {
        // A new bundle is built on each call, so callers can change it without affecting this
        // object.
        Bundle bundle = new Bundle();
        bundle.putInt("product_id", this.productId);
        bundle.putInt("option_id", this.optionId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427629;
    }
}
