/*
 * Navigation action from the product detail screen to the instructions dialog that carries only
 * the instruction text. cart and cart_item are always sent as null. Equality, hashing and the
 * string form depend on the instruction alone.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

public final class ProductInstructionsDialogAction implements NavDirections {
    public final String productInstruction;

    public ProductInstructionsDialogAction(String productInstruction) {
        this.productInstruction = productInstruction;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The put method depends on whether Cart implements Parcelable or Serializable, checked in
        // that order; if it implements neither, the cart key is left out of the bundle. The same
        // rule applies to cart_item below.
        if (Parcelable.class.isAssignableFrom(Cart.class)) {
            result.putParcelable("cart", null);
        } else if (Serializable.class.isAssignableFrom(Cart.class)) {
            result.putSerializable("cart", null);
        }
        // The instruction may be null; putString stores the null, and the key is still present.
        result.putString("product_instruction", this.productInstruction);
        if (Parcelable.class.isAssignableFrom(CartItem.class)) {
            result.putParcelable("cart_item", null);
        } else if (Serializable.class.isAssignableFrom(CartItem.class)) {
            result.putSerializable("cart_item", null);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.actionProductDetailFragmentToProductInstructionsDialogFragment;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductInstructionsDialogAction)) {
            return false;
        } else {
            ProductInstructionsDialogAction productInstructionsDialogAction = (ProductInstructionsDialogAction) object;
            return Intrinsics.areEqual((Object) this.productInstruction, (Object) productInstructionsDialogAction.productInstruction);
        }
    }

    public int hashCode() {
        // A null instruction hashes to 0; otherwise the result is the string's hash times 31, so
        // "a" (hash 97) gives 3007.
        int hashCode = this.productInstruction == null ? 0 : this.productInstruction.hashCode();
        return hashCode * 31;
    }

    public String toString() {
        return "ActionProductDetailFragmentToProductInstructionsDialogFragment(cart=null, productInstruction=" + this.productInstruction + ", cartItem=null)";
    }
}
