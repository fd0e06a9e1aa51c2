/*
 * Contract for computing a popup position as a long from anchor bounds, window size, layout
 * direction and content size.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetCalculator2 {
    long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
