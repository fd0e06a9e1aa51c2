/*
 * Keeps absolute left and right margins alongside start and end values, and resolves start and end
 * into sides according to layout direction.
 */
package unnamed;

public final class RelativeMargins {
   public int left;
   public int right;
   public boolean hasRelative;
   public boolean isRtl;
   public int start;
   public int end;
   public int defaultLeft;
   public int defaultRight;

   // Integer.MIN_VALUE marks an unset side; in RTL start maps to the right edge.
   public final void setRelative(int start, int end) {
      this.start = start;
      this.end = end;
      this.hasRelative = true;
      // isRtl is read at call time, so it must be set beforehand, and changing it later does not
      // remap anything. Example: in RTL with start 8 and end unset, right becomes 8 and left keeps
      // its value.
      if (this.isRtl) {
         if (end != Integer.MIN_VALUE) {
            this.left = end;
         }

         if (start != Integer.MIN_VALUE) {
            this.right = start;
         }
      } else {
         if (start != Integer.MIN_VALUE) {
            this.left = start;
         }

         if (end != Integer.MIN_VALUE) {
            this.right = end;
         }
      }

   }
}
