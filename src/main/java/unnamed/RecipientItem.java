/*
 * Recipient entry wrapping a SendRecipient with its position and the total count. The id is copied
 * from the recipient at construction, while equals, hashCode and toString use the recipient, the
 * position and the total.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;

public final class RecipientItem extends RecipientEntry {
   public final int recipientId;
   public final SendRecipient recipient;
   public final int recipientNumber;
   public final int totalRecipients;

   public RecipientItem(SendRecipient recipient, int recipientNumber, int totalRecipients) {
      this.recipient = recipient;
      this.recipientNumber = recipientNumber;
      this.totalRecipients = totalRecipients;
      // Read once here, so a null recipient fails at construction and the cached id does not
      // follow any later change.
      this.recipientId = recipient.getRecipientId();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecipientItem)) {
         return false;
      } else {
         // recipientId is not compared directly; it comes from the recipient, which is compared.
         RecipientItem item = (RecipientItem)other;
         if (!Intrinsics.areEqual(this.recipient, item.recipient)) {
            return false;
         } else if (this.recipientNumber != item.recipientNumber) {
            return false;
         } else {
            return this.totalRecipients == item.totalRecipients;
         }
      }
   }

   @Override
   public final int getRecipientId() {
      return this.recipientId;
   }

   @Override
   public final int hashCode() {
      int recipientHash = this.recipient.hashCode();
      int number = this.recipientNumber;
      // Example: a recipient hash of 10, number 2 and total 3 give (310 + 2) * 31 + 3 = 9675.
      return (recipientHash * 31 + number) * 31 + this.totalRecipients;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Recipient(recipient=");
      builder.append(this.recipient);
      builder.append(", recipientNumber=");
      builder.append(this.recipientNumber);
      builder.append(", totalRecipient=");
      builder.append(this.totalRecipients);
      builder.append(")");
      return builder.toString();
   }
}
