/*
 * Describes the navigation action R.id.action_nav_home_to_products_fragment. It carries a Category
 * argument and two boolean arguments fixed to false. getArguments stores the category as a
 * Parcelable or a Serializable, depending on what the Category class implements. equals compares
 * only the category, because the two flags are constants.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.Category;

public final class HomeToProductsDirections implements NavDirections {
    public final Category category;

    public HomeToProductsDirections(Category category) {
        this.category = category;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        // The test is on the Category class, not on the instance; Parcelable is tried first, and
        // if Category is neither type the "category" key is left out of the Bundle.
        boolean isParcelable = Parcelable.class.isAssignableFrom(Category.class);
        Category category = this.category;
        if (isParcelable) {
            bundle.putParcelable("category", category);
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
            bundle.putSerializable("category", (Serializable) (Object) category);
        }

        // Both flags are always false for this action, whatever the category is.
        bundle.putBoolean("is_exclusive_promo", false);
        bundle.putBoolean("is_show_menu_tab", false);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_home_to_products_fragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof HomeToProductsDirections) {
            HomeToProductsDirections directions = (HomeToProductsDirections) object;
            return Intrinsics.areEqual(this.category, directions.category);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Category category = this.category;
        // Hashes the category (0 if null), multiplies by 31, adds Boolean.hashCode(false) (1237),
        // multiplies by 31 and adds 1237 again; a null category gives (0*31+1237)*31+1237 = 39584.
        int hash = ((category == null ? 0 : category.hashCode()) * 31 + Boolean.hashCode(false)) * 31;
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public String toString() {
        return "ActionNavHomeToProductsFragment(category=" + this.category + ", isExclusivePromo=false, isShowMenuTab=false)";
    }
}
