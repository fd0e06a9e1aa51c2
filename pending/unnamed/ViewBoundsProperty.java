/*
 * Animatable Property whose propertyId picks what it reads and writes on the target. Ids 0 and 1
 * form a two-call corner handshake on a BoundsHolder. Ids 2 to 4 set a view's bottom-right corner,
 * top-left corner or position. Id 5 is a ThumbPositionView's thumb position, id 6 a view's
 * transition alpha, and any other id its clip bounds.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class ViewBoundsProperty extends Property {
  public final int propertyId;

  public ViewBoundsProperty(String str, int i, Class cls) {
    super(cls, str);
    this.propertyId = i;
  }

  @Override // android.util.Property
  public final Object get(Object obj) {
    // Ids 0 to 4 are write-only and read back as null.
    switch (this.propertyId) {
      case 0:
        return null;
      case 1:
        return null;
      case 2:
        return null;
      case 3:
        return null;
      case 4:
        return null;
      case 5:
        return ((ThumbPositionView) obj).thumbPosition;
      case 6:
        return ViewBoundsUtil.INSTANCE.getTransitionAlpha((View) obj);
      default:
        return ((View) obj).getClipBounds();
    }
  }

  @Override // android.util.Property
  public final void set(Object obj, Object obj2) {
    // Point values are rounded to whole pixels with Math.round; (10.6, 3.4), for example, gives 11
    // and 3.
    switch (this.propertyId) {
      case 0:
        BoundsHolder boundsHolder = (BoundsHolder) obj;
        PointF pointF = (PointF) obj2;
        boundsHolder.left = Math.round(pointF.x);
        int round = Math.round(pointF.y);
        boundsHolder.top = round;
        // Id 0 counts setCount and id 1 counts expectedCount. Since one is incremented before each
        // check, they match only after a call to each, in either order: id 1 then id 0 gives 1 ==
        // 1. Both counters then reset to 0.
        boundsHolder.setCount++;
        // Bounds are applied once both corners have been set.
        if (boundsHolder.setCount == boundsHolder.expectedCount) {
          ViewBoundsUtil.setBounds(boundsHolder.view, boundsHolder.left, round, boundsHolder.right, boundsHolder.bottom);
          boundsHolder.setCount = 0;
          boundsHolder.expectedCount = 0;
          return;
        }
        return;
      case 1:
        BoundsHolder boundsHolder2 = (BoundsHolder) obj;
        PointF pointF2 = (PointF) obj2;
        boundsHolder2.right = Math.round(pointF2.x);
        int round2 = Math.round(pointF2.y);
        boundsHolder2.bottom = round2;
        boundsHolder2.expectedCount++;
        if (boundsHolder2.setCount == boundsHolder2.expectedCount) {
          ViewBoundsUtil.setBounds(boundsHolder2.view, boundsHolder2.left, boundsHolder2.top, boundsHolder2.right, round2);
          boundsHolder2.setCount = 0;
          boundsHolder2.expectedCount = 0;
          return;
        }
        return;
      case 2:
        View view = (View) obj;
        PointF pointF3 = (PointF) obj2;
        ViewBoundsUtil.setBounds(view, view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
        return;
      case 3:
        View view2 = (View) obj;
        PointF pointF4 = (PointF) obj2;
        ViewBoundsUtil.setBounds(view2, Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
        return;
      case 4:
        View view3 = (View) obj;
        PointF pointF5 = (PointF) obj2;
        int round3 = Math.round(pointF5.x);
        int round4 = Math.round(pointF5.y);
        // Moves the view while keeping its current size: point (5, 7) on a 100 by 40 view gives
        // bounds 5, 7, 105, 47.
        ViewBoundsUtil.setBounds(view3, round3, round4, view3.getWidth() + round3, view3.getHeight() + round4);
        return;
      case 5:
        ((ThumbPositionView) obj).setThumbPosition((Float) obj2);
        return;
      case 6:
        ViewBoundsUtil.INSTANCE.setTransitionAlpha((View) obj, (Float) obj2);
        return;
      default:
        ((View) obj).setClipBounds((Rect) obj2);
        return;
    }
  }
}
