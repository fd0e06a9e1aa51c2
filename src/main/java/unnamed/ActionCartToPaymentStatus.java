/*
 * Navigation direction carrying one online transaction number under the key online_tx_number with
 * a fixed action id; equality and hashing use only that number.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionCartToPaymentStatus implements NavDirections {
    public final String onlineTxNumber;

    public ActionCartToPaymentStatus(String onlineTxNumber) {
        this.onlineTxNumber = onlineTxNumber;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Each call builds a fresh Bundle, so a caller may change it without affecting later
        // calls.
        result.putString("online_tx_number", this.onlineTxNumber);
        return result;
    }

    @Override
    public int getActionId() {
        return 2131427444;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionCartToPaymentStatus)) {
            return false;
        } else {
            ActionCartToPaymentStatus that = (ActionCartToPaymentStatus)other;
            // onlineTxNumber must be non-null here and in hashCode, or a NullPointerException is
            // thrown.
            return this.onlineTxNumber.equals(that.onlineTxNumber);
        }
    }

    @Override
    public int hashCode() {
        return this.onlineTxNumber.hashCode();
    }

    @Override
    public String toString() {
        return "ActionCartFragmentToPaymentStatusFragment(onlineTxNumber=" + this.onlineTxNumber + ")";
    }
}
