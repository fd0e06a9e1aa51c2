/*
 * Supplies a PointF for an integer index.
 */
package unnamed;

import android.graphics.PointF;

public interface PointSource {
    PointF getPoint(int i);
}
