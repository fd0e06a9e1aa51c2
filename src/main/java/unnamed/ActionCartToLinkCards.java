/*
 * Describes a navigation action to the link-cards screen that carries a cart and an optional
 * PayMaya link card. getArguments packs both into a Bundle under the keys cart and
 * paymaya_link_card. Equality and hashing cover both values, so two actions with equal arguments
 * compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;

public final class ActionCartToLinkCards implements NavDirections {
    public final Cart cart;
    public final PayMayaLinkCard payMayaLinkCard;

    public ActionCartToLinkCards(final Cart cart, final PayMayaLinkCard payMayaLinkCard) {
        this.cart = cart;
        this.payMayaLinkCard = payMayaLinkCard;
    }

    @Override
    public int getActionId() {
        return 2131427438;
    }

    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // Each argument is stored as Parcelable if its declared class implements Parcelable, and
        // as Serializable otherwise. A class that implements neither makes this method throw
        // UnsupportedOperationException. The test is made on the class, not on the value held.
        if (Parcelable.class.isAssignableFrom(Cart.class)) {
            bundle.putParcelable("cart", this.cart);
        } else {
            if (!Serializable.class.isAssignableFrom(Cart.class)) {
                throw new UnsupportedOperationException(Cart.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("cart", (Serializable) (Object) this.cart);
        }
        if (Parcelable.class.isAssignableFrom(PayMayaLinkCard.class)) {
            bundle.putParcelable("paymaya_link_card", this.payMayaLinkCard);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(PayMayaLinkCard.class)) {
            bundle.putSerializable("paymaya_link_card", (Serializable) (Object) this.payMayaLinkCard);
            return bundle;
        }
        throw new UnsupportedOperationException(PayMayaLinkCard.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionCartToLinkCards) {
            final ActionCartToLinkCards that = (ActionCartToLinkCards) obj;
            // cart is compared with equals, so this.cart must be non-null. payMayaLinkCard goes
            // through areEqual, which accepts null on either side.
            return cart.equals(that.cart) && Intrinsics.areEqual(payMayaLinkCard, that.payMayaLinkCard);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as cart hash times 31 plus card hash, using 0 for a null card; for
        // example, a cart hash of 2 with no card gives 62.
        final int hashCode = cart.hashCode();
        int hashCode2 = 0;
        final PayMayaLinkCard payMayaLinkCard = this.payMayaLinkCard;
        if (payMayaLinkCard == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = payMayaLinkCard.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public String toString() {
        return "ActionCartFragmentToLinkCardsFragment(cart=" + this.cart + ", paymayaLinkCard=" + this.payMayaLinkCard + ")";
    }
}
