/*
 * Fixed navigation action towards the menu destination. Its only argument, category_code, is
 * always null. All instances are equal and hash to 0, so any two are interchangeable.
 */
package unnamed;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ProductDetailToNavMenuDirections implements NavDirections {
    @Override
    public final Bundle getArguments() {
        // The bundle holds the key with a null value instead of leaving the key out.
        return BundleKt.bundleOf(new Pair<>("category_code", null));
    }

    @Override
    public final int getActionId() {
        return 2131427595;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ProductDetailToNavMenuDirections;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionProductDetailFragmentToNavMenu(categoryCode=null)";
    }
}
