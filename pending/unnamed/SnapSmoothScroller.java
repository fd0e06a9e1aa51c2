/*
 * Smooth scroller that moves a RecyclerView until the found target view sits where its SnapHelper
 * would snap it. It uses a fast scroll speed and caps the scroll time.
 */
package unnamed;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.SnapHelper;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class SnapSmoothScroller extends LinearSmoothScroller {
    public final SnapHelper snapHelper;

    public SnapSmoothScroller(SnapHelper snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // 100 ms per inch of travel. At 480 dpi each pixel takes about 0.208 ms.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        // The linear scroll time is capped at 100 ms, however far away the target is.
        return Math.min(100, super.calculateTimeForScrolling(dx));
    }

    @Override
    public final void onTargetFound(View targetView, SmoothScrollAction action) {
        SnapHelper snapHelper = this.snapHelper;
        int[] distance = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), targetView);
        int dx = distance[0];
        int dy = distance[1];
        int time = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));
        // Dividing by 0.3356 stretches the linear time to make room for the decelerating finish,
        // so 100 ms becomes 298 ms.
        int dt = (int) Math.ceil(time / 0.3356);
        // A zero duration means no distance to cover, so the action is left unchanged.
        if (dt > 0) {
            action.dx = dx;
            action.dy = dy;
            action.duration = dt;
            action.interpolator = decelerateInterpolator;
            action.changed = true;
        }
    }
}
