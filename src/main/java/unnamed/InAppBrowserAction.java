/*
 * Navigation directions for the cart-to-in-app-browser action. They carry a payment URL and an
 * optional online-order transaction, and turn them into a Bundle with a fixed screen origin.
 * Equality, hashing and text cover the two fields, with the origin held constant.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class InAppBrowserAction implements NavDirections {

    /**
     * Must not be null: equals and hashCode call methods on it directly.
     */
    public final String paymentUrl;
    /**
     * May be null; it is compared with Intrinsics.areEqual and contributes 0 to the hash when
     * null.
     */
    public final String onlineOrderTxn;

    public InAppBrowserAction(String paymentUrl, String onlineOrderTxn) {
        this.paymentUrl = paymentUrl;
        this.onlineOrderTxn = onlineOrderTxn;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("payment_url", this.paymentUrl);
        // The screen origin is Checkout for this action whatever the inputs, so it is not a
        // constructor argument.
        bundle.putString("screen_origin", "Checkout");
        bundle.putString("online_order_txn", this.onlineOrderTxn);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.actionCartFragmentToInAppBrowserFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InAppBrowserAction)) {
            return false;
        }
        InAppBrowserAction inAppBrowserAction = (InAppBrowserAction) other;
        return this.paymentUrl.equals(inAppBrowserAction.paymentUrl) && Intrinsics.areEqual(this.onlineOrderTxn, inAppBrowserAction.onlineOrderTxn);
    }

    @Override
    public final int hashCode() {
        // The hash is (paymentUrl hash * 31 + constant) * 31 + txn hash, computed in int
        // arithmetic, which wraps on overflow; with a null txn the last term is 0.
        int hashCode = (this.paymentUrl.hashCode() * 31 + 1601548646) * 31;
        String str = this.onlineOrderTxn;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionCartFragmentToInAppBrowserFragment(paymentUrl=" + this.paymentUrl + ", screenOrigin=Checkout, onlineOrderTxn=" + this.onlineOrderTxn + ")";
    }
}
