/*
 * Three static helpers throw at once with the given message; none returns normally, including the
 * Void one.
 */
package unnamed;

public abstract class ThrowHelpers {
   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static final Void throwIllegalStateVoid(String message) {
      throw new IllegalStateException(message);
   }
}
