/*
 * Contract for a layout node's coordinate space. It covers attachment, the parent, and conversion
 * of packed long positions between local, root, window and screen spaces, plus matrix and
 * bounding-box queries against another coordinates object.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public interface LayoutCoordinates {
   boolean isAttached();

   LayoutCoordinates getParentCoordinates();

   long positionInRoot();

   long localToScreen(long position);

   long localToWindow(long position);

   long localToRoot(long position);

   long localPositionOf(LayoutCoordinates source, long position);

   void transformToScreen(float[] matrix);

   void transformFrom(LayoutCoordinates source, float[] matrix);

   Rect localBoundingBoxOf(LayoutCoordinates source, boolean clipBounds);

   long screenToLocal(long position);

   long windowToLocal(long position);
}
