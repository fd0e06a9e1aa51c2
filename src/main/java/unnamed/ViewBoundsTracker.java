/*
 * Holds its BoundsHost and a last-seen Rect, which starts as null; the static block builds a
 * PointF and discards it.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class ViewBoundsTracker extends ViewTrackerBase {
    public final BoundsHost host;
    public Rect lastRect = null;

    static {
        new PointF(2.0f, 2.0f);
    }

    public ViewBoundsTracker(BoundsHost boundsHost) {
        this.host = boundsHost;
    }
}
