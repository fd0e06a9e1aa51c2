/*
 * Holds a single vertical offset, dy, as a path segment, with equality and hashing by value and a
 * readable text form.
 */
package unnamed;

public final class RelativeVerticalSegment extends PathSegment {
   public final float dy;

   public RelativeVerticalSegment(float dy) {
      super(3);
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof RelativeVerticalSegment) {
            RelativeVerticalSegment segment = (RelativeVerticalSegment)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
            // Float.hashCode.
            if (Float.compare(this.dy, segment.dy) == 0) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.dy);
   }

   @Override
   public final String toString() {
      return TextBuilders.appendWithSuffix(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
   }
}
