/*
 * Navigation action from the cart to the promo and discount screen, carrying a cart and an array
 * of discount exclusions. getArguments packs both into a Bundle under "cart" and
 * "discount_exclusions", and equals, hashCode and toString give the action value semantics.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.product.DiscountExclusion;

public final class CartToPromoAndDiscountAction implements NavDirections {

    public final Cart cart;

    public final DiscountExclusion[] discountExclusions;

    public CartToPromoAndDiscountAction(Cart cart, DiscountExclusion[] discountExclusions) {
        this.cart = cart;
        this.discountExclusions = discountExclusions;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        Object object;
        // The Parcelable test runs first, so a Cart that implements both interfaces is stored as
        // Parcelable; a Cart that implements neither makes every call throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Cart.class)) {
            object = this.cart;
            bundle.putParcelable("cart", (Parcelable)object);
        } else if (Serializable.class.isAssignableFrom(Cart.class)) {
            object = this.cart;
            bundle.putSerializable("cart", (Serializable)object);
        } else {
            throw new UnsupportedOperationException(Cart.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putParcelableArray("discount_exclusions", (Parcelable[])this.discountExclusions);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_cart_fragment_to_promoAndDiscountFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CartToPromoAndDiscountAction)) {
            return false;
        } else {
            CartToPromoAndDiscountAction that = (CartToPromoAndDiscountAction)other;
            if (!Intrinsics.areEqual(this.cart, that.cart)) {
                return false;
            } else {
                // Arrays go through their own equals, which is reference identity, so two actions
                // with equal-content but distinct arrays are unequal; hashCode's content hash
                // stays consistent with that, because identical arrays hash alike.
                return Intrinsics.areEqual(this.discountExclusions, that.discountExclusions);
            }
        }
    }

    @Override
    public int hashCode() {
        Cart cart = this.cart;
        int cartHash = cart == null ? 0 : cart.hashCode();
        int result = cartHash * 31;
        DiscountExclusion[] exclusions = this.discountExclusions;
        // Null fields count as 0, so a null cart with a null array hashes to 0.
        return result + (exclusions != null ? Arrays.hashCode(exclusions) : 0);
    }

    @Override
    public String toString() {
        String exclusionsText = Arrays.toString(this.discountExclusions);
        return "ActionCartFragmentToPromoAndDiscountFragment(cart=" + this.cart + ", discountExclusions=" + exclusionsText + ")";
    }
}
