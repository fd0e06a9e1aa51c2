/*
 * Navigation action from the cart screen to the recipients summary dialog, carrying the recipients
 * array as its only argument.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;

public final class RecipientsSummaryDialogAction implements NavDirections {

    public final SendRecipient[] recipients;

    public RecipientsSummaryDialogAction(SendRecipient[] recipients) {
        this.recipients = recipients;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The array is stored under the "recipients" key, so the destination must read that same
        // key.
        bundle.putParcelableArray("recipients", this.recipients);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed navigation action ID taken from resources.
        return 2131427449;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecipientsSummaryDialogAction)) {
            return false;
        }
        // Equal only when both hold the same array instance; separate arrays with the same
        // elements are not equal.
        return this.recipients.equals(((RecipientsSummaryDialogAction) other).recipients);
    }

    @Override
    public final int hashCode() {
        // Hashes by element contents, so equal actions always get equal hashes.
        return Arrays.hashCode(this.recipients);
    }

    @Override
    public final String toString() {
        return "ActionCartFragmentToRecipientsSummaryDialogFragment(recipients=" + Arrays.toString(this.recipients) + ")";
    }
}
