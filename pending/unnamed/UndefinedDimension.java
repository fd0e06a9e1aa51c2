/*
 * Provides one shared instance whose only own behavior is its fixed display text.
 */
package unnamed;

public final class UndefinedDimension extends DensityHelpers {
   public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

   @Override
   public final String toString() {
      return "Dimension.Undefined";
   }
}
