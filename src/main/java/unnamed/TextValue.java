/*
 * String wrapper that equals another TextValue with an equal value. Its hash and text form also
 * carry a fixed emphasized flag of true.
 */
package unnamed;

public final class TextValue implements StyledText {
   public final String value;

   public TextValue(String value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof TextValue) {
         TextValue text = (TextValue) other;
         if (this.value.equals(text.value)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      // For value "a", Boolean.hashCode(true) is 1231 and 97 * 31 is 3007, giving 4238.
      return Boolean.hashCode(true) + this.value.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "Text(value=" + this.value + ", emphasized=true)";
   }
}
