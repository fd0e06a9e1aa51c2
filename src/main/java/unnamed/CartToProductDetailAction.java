/*
 * Describes a navigation action that carries a product id and a cart item that may be null.
 * getArguments packs both values into a Bundle under fixed keys. equals, hashCode and toString
 * treat the two fields as a single value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

public final class CartToProductDetailAction implements NavDirections {
    public final int productId;
    public final CartItem cartItem;

    public CartToProductDetailAction(int productId, CartItem cartItem) {
        this.productId = productId;
        this.cartItem = cartItem;
    }
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("product_id", productId);
        // The check is made on the declared class, not the instance, so a null cartItem is still
        // stored under "cart_item" as a null Parcelable.
        boolean isParcelable = Parcelable.class.isAssignableFrom(CartItem.class);
        CartItem cartItem = this.cartItem;
        if (isParcelable) {
            bundle.putParcelable("cart_item", cartItem);
        } else if (Serializable.class.isAssignableFrom(CartItem.class)) {
            bundle.putSerializable("cart_item", (Serializable) (Object) cartItem);
        } else {
            // Reached only if CartItem is neither Parcelable nor Serializable; in that case every
            // call fails, whatever the field holds.
            throw new UnsupportedOperationException(CartItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427446;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartToProductDetailAction)) return false;

        CartToProductDetailAction that = (CartToProductDetailAction) other;
        if (this.productId != that.productId) return false;
        // areEqual handles null, so two actions with the same id and null items are equal.
        if (!Intrinsics.areEqual(this.cartItem, that.cartItem)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int productIdHash = Integer.hashCode(productId);
        int result = productIdHash * 31;
        CartItem cartItem = this.cartItem;
        // Example: productId 5 with a null item gives 5 * 31 + 0 = 155.
        int cartItemHash = cartItem == null ? 0 : cartItem.hashCode();
        result = result + cartItemHash;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionCartFragmentToProductDetailFragment(");
        sb.append("productId=");
        sb.append(productId);
        sb.append(", ");
        sb.append("cartItem=");
        sb.append(cartItem);
        sb.append(")");
        return sb.toString();
    }
}
