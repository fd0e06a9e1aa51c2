/*
 * Gives the layout a one-item exclusion list whose rectangle runs from the origin to the passed
 * width and height; the constructor only forwards the variant.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowGestureExclusionRect extends PopupGestureHelper {
   // excludes the whole popup area from system gestures
   @Override
   public final void setGestureExclusionRects(androidx.compose.ui.window.d layout, int width, int height) {
      layout.setSystemGestureExclusionRects(SharedUtils.mutableListOf(new Rect[]{new Rect(0, 0, width, height)}));
   }

   public WindowGestureExclusionRect(int variant) {
      super(variant);
   }
}
