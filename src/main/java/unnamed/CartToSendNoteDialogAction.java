/*
 * Describes one navigation step whose only argument is a SendRecipient, with value equality on
 * that recipient. getArguments decides at run time whether the recipient goes into the Bundle as a
 * Parcelable or as a Serializable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;

public final class CartToSendNoteDialogAction implements NavDirections {
    public final SendRecipient recipient;

    public CartToSendNoteDialogAction(SendRecipient recipient) {
        this.recipient = recipient;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is on the SendRecipient class, not on the instance, so the same branch runs on
        // every call; Parcelable is chosen when the class implements both.
        if (Parcelable.class.isAssignableFrom(SendRecipient.class)) {
            SendRecipient recipient = this.recipient;
            bundle.putParcelable("recipient", recipient);
        } else if (Serializable.class.isAssignableFrom(SendRecipient.class)) {
            SendRecipient recipient2 = this.recipient;
            bundle.putSerializable("recipient", (Serializable) (Object) recipient2);
        } else {
            // A class that is neither Parcelable nor Serializable makes every getArguments call
            // throw.
            throw new UnsupportedOperationException(SendRecipient.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // A fixed action id shared by every instance, whatever the recipient.
        return 2131427451;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartToSendNoteDialogAction)) {
            return false;
        }
        CartToSendNoteDialogAction cartToSendNoteDialogAction = (CartToSendNoteDialogAction) other;
        if (Intrinsics.areEqual(this.recipient, cartToSendNoteDialogAction.recipient)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the recipient's own, in step with equals, which compares only the recipient.
        return this.recipient.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionCartFragmentToSendANoteDialogFragment(recipient=" + this.recipient + ')';
    }
}
