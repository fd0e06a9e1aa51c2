/*
 * Navigation directions for the products self action, with fixed arguments: category null and both
 * flags false. The class has no fields, so every instance is equal to every other and all share
 * one hash.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.Category;

public final class ProductsSelfAction implements NavDirections {

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        Class<Category> cls = Category.class;
        // Category is checked for Parcelable first, then Serializable. Either way null is stored
        // under "category", and if it were neither, the key would simply be absent.
        if (Parcelable.class.isAssignableFrom(cls)) {
            bundle.putParcelable("category", null);
        } else if (Serializable.class.isAssignableFrom(cls)) {
            bundle.putSerializable("category", null);
        }
        bundle.putBoolean("is_exclusive_promo", false);
        bundle.putBoolean("is_show_menu_tab", false);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427608;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductsSelfAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is constant: Boolean.hashCode(false) is 1237, so 1237 * 31 + 1237 = 39584 for
        // every instance, which is consistent with equals.
        int result = Boolean.hashCode(false) * 31;
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        return "ActionProductsFragmentSelf(category=null, isExclusivePromo=false, isShowMenuTab=false)";
    }
}
