/*
 * Draws or updates the value in one state holder, chosen by kind. Kind 0 paints a background and
 * outlines the stored bounds, kind 1 stores a layout's window-space bounds, and any other kind
 * stores a non-null string.
 */
package unnamed;

public final class StateSetter implements Callback {
   public final MutableStateHolder2 state;
   public final int kind;

   public StateSetter(MutableStateHolder2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableStateHolder2 state = this.state;
      switch(kind) {
      case 0: {
         PaintScope scope = (PaintScope)value;
         scope.getClass();
         PaintScope.fillBackground(scope, ColorValues.fromArgb(3422552064L), 0L, 0L, 126);
         Bounds bounds = (Bounds)state.getValue();
         // Nothing is outlined until bounds have been stored.
         if(bounds != null) {
            float top = bounds.top;
            float left = bounds.left;
            long color = Colors.HIGHLIGHT;
            // Two floats are packed into one long: high bits first value, low bits second.
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            // Example: bounds with left 10, top 20, right 110 and bottom 70 give a topLeft packing
            // 10 and 20, and a size packing 100 and 50.
            float width = bounds.right - left;
            float height = bounds.bottom - top;
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            // The 4-unit radius is converted to pixels and packed into both halves, so x and y
            // corner radii are equal.
            float radius = scope.toPx(4.0F);
            scope.drawRoundedRect(color, topLeft, size,
                  (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                  DrawStyles.OUTLINE, 0);
         }
         return unit;
      }
      case 1: {
         LayoutPosition position = (LayoutPosition)value;
         position.getClass();
         long origin = position.localToWindow(0L);
         // Size is unpacked with width in the high 32 bits and height in the low 32 bits, read as
         // integers; the origin's halves hold float bits for x and y.
         float width = (int) (position.getSize() >> 32);
         float height = (int) (position.getSize() & 0xffffffffL);
         int y = (int) (0xffffffffL & origin);
         int x = (int) (origin >> 32);
         // Right and bottom are origin plus size, so the stored bounds cover the layout's
         // rectangle in window coordinates.
         state.setValue(new Bounds(Float.intBitsToFloat(x), Float.intBitsToFloat(y),
               Float.intBitsToFloat(x) + width, Float.intBitsToFloat(y) + height));
         return unit;
      }
      default: {
         String text = (String)value;
         text.getClass();
         state.setValue(text);
         return unit;
      }
      }
   }
}
