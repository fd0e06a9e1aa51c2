/*
 * Immutable holder of one string used as a DetailModel, with equality, hashing and the text form
 * all derived from that string alone.
 */
package unnamed;

public final class CheckWithText implements DetailModel {
   public final String text;

   public CheckWithText(String text) {
      this.text = text;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof CheckWithText) {
            CheckWithText other = (CheckWithText)o;
            // text must not be null, since both equals and hashCode call methods on it directly.
            if (this.text.equals(other.text)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.text.hashCode();
   }

   public String toString() {
      return AppUtils.concat("CheckWithText(text=", this.text, ")");
   }
}
