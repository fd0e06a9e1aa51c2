/*
 * Describes a navigation action with no fields. Every instance yields the same argument bundle,
 * action id, hash and text, and all instances are equal. The bundle sets close_order_mode to true,
 * the other two flags to false, and every cart, request, mode and redirect entry to null.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class ManageRecipientToSelectOrderModeAction implements NavDirections {

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("close_order_mode", true);
        bundle.putBoolean("success_cart_created", false);
        bundle.putBoolean("unlock_super_card_benefits", false);
        Class cls = Cart.class;
        // Cart is checked for Parcelable first and Serializable second to choose the put method
        // for its null. If it is neither, building the arguments throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(cls)) {
            bundle.putParcelable("cart", null);
        } else if (Serializable.class.isAssignableFrom(cls)) {
            bundle.putSerializable("cart", null);
        } else {
            throw new UnsupportedOperationException(Cart.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Same check for CartItemRequest, with the same exception if it is neither.
        Class cls2 = CartItemRequest.class;
        if (Parcelable.class.isAssignableFrom(cls2)) {
            bundle.putParcelable("cart_item_request", null);
        } else if (Serializable.class.isAssignableFrom(cls2)) {
            bundle.putSerializable("cart_item_request", null);
        } else {
            throw new UnsupportedOperationException(CartItemRequest.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Explicit nulls still place these keys in the bundle.
        bundle.putParcelableArray("cart_item_requests", null);
        bundle.putString("default_order_mode", null);
        bundle.putString("redirect_to_other_screen", null);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427526;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class equals any other, since there are no fields to compare.
        if (!(obj instanceof ManageRecipientToSelectOrderModeAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines three boolean hashes, with 29791 being 31 cubed. With 1231 for true and 1237
        // for false, (1231*31+1237)*29791 is 1173705818, and adding 1237 gives 1173707055.
        int combined = (Boolean.hashCode(true) * 31 + Boolean.hashCode(false)) * 29791;
        return Boolean.hashCode(false) + combined;
    }

    @Override
    public final String toString() {
        // Arrays.toString of a null array gives "null", so the text reads cartItemRequests=null.
        return "ActionManageRecipientFragmentToSelectOrderModeFragment(cart=null, cartItemRequest=null, defaultOrderMode=null, closeOrderMode=true, successCartCreated=false, cartItemRequests=" + Arrays.toString((Object[]) null) + ", redirectToOtherScreen=null, unlockSuperCardBenefits=false)";
    }
}
