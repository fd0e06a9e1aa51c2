/*
 * Implements LayoutSpec with fixed constants only, so every instance returns the same values and
 * holds no state.
 */
package unnamed;

public final class FixedTimingSpec implements LayoutSpec {
   @Override
   public final long getPrimarySize() {
      return 300L;
   }

   @Override
   public final long getSecondarySize() {
      return 400L;
   }

   @Override
   public final long getDefaultSize() {
      return 0L;
   }

   @Override
   public final float getElevation() {
      return 16.0F;
   }
}
