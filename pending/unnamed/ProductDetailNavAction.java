package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

/**
 * Navigation action carrying a product id and a cart item as destination arguments.
 */
public final class ProductDetailNavAction implements jl3 {

    public final int productId;
    public final CartItem cartItem;

    public ProductDetailNavAction(int productId, CartItem cartItem) {
        this.productId = productId;
        this.cartItem = cartItem;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putInt("product_id", this.productId);
        CartItem cartItem = this.cartItem;
        // The check is made on the class, not the value. A null cartItem is therefore stored as
        // null under "cart_item".
        if (Parcelable.class.isAssignableFrom(CartItem.class)) {
            bundle.putParcelable("cart_item", (Parcelable) cartItem);
        } else if (Serializable.class.isAssignableFrom(CartItem.class)) {
            bundle.putSerializable("cart_item", (Serializable) (Object) cartItem);
        } else {
            // Reached only if CartItem is neither Parcelable nor Serializable. If reporting
            // returns, the caller receives a null bundle.
            Logger3.reportInvalidArgument(CartItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            bundle = null;
        }
        return bundle;
    }

    @Override
    public final int b() {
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
        // Compares both fields, consistent with hashCode.
        return this.productId == productDetailNavAction.productId && kn2.a(this.cartItem, productDetailNavAction.cartItem);
    }

    @Override
    public final int hashCode() {
        // For example, productId 5 with a null cartItem hashes to 5 * 31 + 0 = 155.
        int hash = Integer.hashCode(this.productId) * 31;
        CartItem cartItem = this.cartItem;
        return hash + (cartItem == null ? 0 : cartItem.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionManageRecipientFragmentToProductDetailFragment(productId=" + this.productId + ", cartItem=" + this.cartItem + ")";
    }
}
