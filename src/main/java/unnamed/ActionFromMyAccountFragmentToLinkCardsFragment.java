/*
 * Navigation directions for one fixed action id, carrying a "cart" and a "paymaya_link_card"
 * argument that are always null. Because every instance holds the same data, equality, hashing and
 * text are constant.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;

public final class ActionFromMyAccountFragmentToLinkCardsFragment implements NavDirections {

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // The value is null either way, so the key is stored with a null value. The type check
            // only picks which put method stores it. If Cart is neither Parcelable nor
            // Serializable, the key is left out.
            if (Parcelable.class.isAssignableFrom(Cart.class)) {
                __result.putParcelable("cart", null);
            } else if (Serializable.class.isAssignableFrom(Cart.class)) {
                __result.putSerializable("cart", null);
            }
            if (Parcelable.class.isAssignableFrom(PayMayaLinkCard.class)) {
                __result.putParcelable("paymaya_link_card", null);
                // The early return skips the Serializable check once the Parcelable put has stored
                // the key.
                return __result;
            }
            if (Serializable.class.isAssignableFrom(PayMayaLinkCard.class)) {
                __result.putSerializable("paymaya_link_card", null);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_fromMyAccountFragment_to_linkCardsFragment;
        }

        @Override
        public final boolean equals(Object object) {
            // Any two instances compare equal because neither holds state, and the hashCode of 0
            // below keeps that consistent.
            return this == object || object instanceof ActionFromMyAccountFragmentToLinkCardsFragment;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "ActionFromMyAccountFragmentToLinkCardsFragment(cart=null, paymayaLinkCard=null)";
        }
    }
