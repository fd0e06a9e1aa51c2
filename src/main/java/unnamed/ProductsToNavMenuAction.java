/*
 * Navigation action from the products screen to the menu. It has no fields, so every instance
 * equals every other and hashes to 0.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ProductsToNavMenuAction implements NavDirections {

    @Override
    public Bundle getArguments() {
        // The bundle always carries the category_code key with a null value; the key is present
        // even though no code is given.
        return BundleKt.bundleOf(new Pair<>("category_code", null));
    }

    @Override
    public int getActionId() {
        return R.id.actionProductsFragmentToNavMenu;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductsToNavMenuAction)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        return 31 * result;
    }

    @Override
    public String toString() {
        return "ActionProductsFragmentToNavMenu(categoryCode=null)";
    }
}
