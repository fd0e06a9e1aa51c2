/*
 * Navigation directions for the product-detail screen. It carries a product ID and an optional
 * cart item as arguments and compares by both.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

public final class ProductDetailNavAction implements NavDirections {

    public final int productId;
    public final CartItem cartItem;

    public ProductDetailNavAction(int productId, CartItem cartItem) {
        this.productId = productId;
        this.cartItem = cartItem;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("product_id", this.productId);
        CartItem cartItem = this.cartItem;
        // The check is on the declared CartItem class, not on the runtime object. Parcelable wins,
        // Serializable is the fallback, and a type with neither throws
        // UnsupportedOperationException on every call.
        if (Parcelable.class.isAssignableFrom(CartItem.class)) {
            // A null cart item is stored as a null entry under "cart_item".
            bundle.putParcelable("cart_item", (Parcelable) cartItem);
        } else if (Serializable.class.isAssignableFrom(CartItem.class)) {
            bundle.putSerializable("cart_item", (Serializable) (Object) cartItem);
        } else {
            throw new UnsupportedOperationException(CartItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The action id selects the navigation route from the manage-recipient screen to product
        // detail.
        return R.id.action_manageRecipientFragment_to_productDetailFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailNavAction)) {
            return false;
        }
        ProductDetailNavAction productDetailNavAction = (ProductDetailNavAction) obj;
        return this.productId == productDetailNavAction.productId && Intrinsics.areEqual(this.cartItem, productDetailNavAction.cartItem);
    }

    @Override
    public final int hashCode() {
        // For example, productId 5 with no cart item hashes to 5 * 31 + 0 = 155.
        int hash = Integer.hashCode(this.productId) * 31;
        CartItem cartItem = this.cartItem;
        return hash + (cartItem == null ? 0 : cartItem.hashCode());
    }

    @Override
    public final String toString() {
        // The text uses the action's name rather than this class's name.
        return "ActionManageRecipientFragmentToProductDetailFragment(productId=" + this.productId + ", cartItem=" + this.cartItem + ")";
    }
}
