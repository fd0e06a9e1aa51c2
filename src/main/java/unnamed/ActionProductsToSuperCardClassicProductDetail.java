/*
 * Navigation direction from the products screen to the classic super card product detail, with
 * fixed arguments. Product id is -1, cart item, super card and voucher are null, the SKU is
 * SCARD-CLC, the quantity is "1" and the direction is not from a category. Since nothing varies,
 * every instance is equal to every other and all share one hash.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard;
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward;

public final class ActionProductsToSuperCardClassicProductDetail implements NavDirections {

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putInt("product_id", -1);
        // The null cart item is stored through whichever of Parcelable or Serializable CartItem
        // implements. If it implements neither, building the arguments throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CartItem.class)) {
            __outBundle.putParcelable("cart_item", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(CartItem.class)) {
            __outBundle.putSerializable("cart_item", (Serializable) null);
        } else {
            throw new UnsupportedOperationException(CartItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Unlike the cart item, SuperCard and Reward are skipped without error when they implement
        // neither interface, and their keys are then left out of the bundle.
        if (Parcelable.class.isAssignableFrom(SuperCard.class)) {
            __outBundle.putParcelable("is_super_card_voucher", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(SuperCard.class)) {
            __outBundle.putSerializable("is_super_card_voucher", (Serializable) null);
        }
        if (Parcelable.class.isAssignableFrom(Reward.class)) {
            __outBundle.putParcelable("product_voucher", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(Reward.class)) {
            __outBundle.putSerializable("product_voucher", (Serializable) null);
        }
        __outBundle.putString("sku", "SCARD-CLC");
        __outBundle.putString("default_product_quantity", "1");
        __outBundle.putBoolean("is_from_category", false);
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_products_fragment_to_super_card_classic_product_detail_fragment;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionProductsToSuperCardClassicProductDetail)) {
            return false;
        }
        // Any instance of this type is equal, because no field varies.
        return true;
    }

    @Override
    public final int hashCode() {
        // Built only from constants, so the hash is the same for every instance, which keeps it
        // consistent with equals.
        int result = ((Integer.hashCode(-1) * 29791 + 1079304720) * 31 + 49) * 31;
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        // Lists the same fixed values as getArguments, so a change to one should be matched in the
        // other.
        return "ActionProductsFragmentToSuperCardClassicProductDetailFragment(cartItem="
        + null
        + ", productId="
        + -1
        + ", isSuperCardVoucher="
        + null
        + ", productVoucher="
        + null
        + ", sku="
        + "SCARD-CLC"
        + ", defaultProductQuantity="
        + "1"
        + ", isFromCategory="
        + false
        + ")";
    }
}
