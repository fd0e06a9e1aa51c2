/*
 * Navigation directions that carry a cart and an optional linked card to the payment method
 * screen. They are packed under the keys "cart" and "paymaya_link_card".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;

public final class SelectPaymentMethodArgs implements NavDirections {
    public final Cart cart;
    public final PayMayaLinkCard paymayaLinkCard;

    public SelectPaymentMethodArgs(Cart cart, PayMayaLinkCard paymayaLinkCard) {
        this.cart = cart;
        this.paymayaLinkCard = paymayaLinkCard;
    }

    @Override
    public final int getActionId() {
        return 2131427450;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle method is chosen by checking the class at runtime. Parcelable is preferred,
        // Serializable is the fallback, and any other type throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Cart.class)) {
            bundle.putParcelable("cart", this.cart);
        } else if (Serializable.class.isAssignableFrom(Cart.class)) {
            bundle.putSerializable("cart", (Serializable) (Object) this.cart);
        } else {
            throw new UnsupportedOperationException(Cart.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        if (Parcelable.class.isAssignableFrom(PayMayaLinkCard.class)) {
            // A null card is still stored under its key, so the destination receives an explicit
            // null.
            bundle.putParcelable("paymaya_link_card", this.paymayaLinkCard);
        } else if (Serializable.class.isAssignableFrom(PayMayaLinkCard.class)) {
            bundle.putSerializable("paymaya_link_card", (Serializable) (Object) this.paymayaLinkCard);
        } else {
            throw new UnsupportedOperationException(PayMayaLinkCard.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectPaymentMethodArgs)) {
            return false;
        }
        SelectPaymentMethodArgs selectPaymentMethodArgs = (SelectPaymentMethodArgs) object;
        // cart must not be null, because equals dereferences it. The card is compared in a way
        // that treats two nulls as equal.
        return this.cart.equals(selectPaymentMethodArgs.cart) && Intrinsics.areEqual(this.paymayaLinkCard, selectPaymentMethodArgs.paymayaLinkCard);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the cart hash plus the card hash, or 0 when there is no card. For
        // example, a cart hash of 2 and no card gives 62.
        int cartHash = this.cart.hashCode() * 31;
        PayMayaLinkCard payMayaLinkCard = this.paymayaLinkCard;
        return cartHash + (payMayaLinkCard == null ? 0 : payMayaLinkCard.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionCartFragmentToSelectPaymentMethodFragment(cart=" + this.cart + ", paymayaLinkCard=" + this.paymayaLinkCard + ")";
    }
}
