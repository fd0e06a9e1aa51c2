package unnamed;

import android.os.Bundle;

/**
 * Stateless navigation action: all instances are equal and hash to 0, and category_code is always
 * null.
 */
public final class ProductDetailToNavMenuDirections implements jl3 {
    @Override
    public final Bundle a() {
        return BundleFactory.singleEntry("category_code", null);
    }

    @Override
    public final int b() {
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
