/*
 * Wraps a SendRecipient as a RecipientEntry, copying its recipient id at construction. Equality,
 * hash code and text form all come from the wrapped recipient.
 */
package unnamed;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;

public final class RecipientTotalOrder extends RecipientEntry {
    public final SendRecipient recipient;
    public final int recipientId;

    public RecipientTotalOrder(SendRecipient sendRecipient) {
        this.recipient = sendRecipient;
        // The id is read once here, and getRecipientId returns this stored copy.
        this.recipientId = sendRecipient.getRecipientId();
    }

    @Override
    public final int getRecipientId() {
        return this.recipientId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when both are RecipientTotalOrder and their recipients are
        // equal; the stored id is not compared.
        if (this != obj) {
            if (obj instanceof RecipientTotalOrder) {
                return this.recipient.equals(((RecipientTotalOrder) obj).recipient);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.recipient.hashCode();
    }

    @Override
    public final String toString() {
        return "RecipientTotalOrder(recipient=" + this.recipient + ")";
    }
}
