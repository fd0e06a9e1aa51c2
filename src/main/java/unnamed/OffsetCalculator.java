/*
 * Computes an integer offset from an anchor rectangle, a long, an int and layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetCalculator {
    int calculateOffset(IntRect anchorRect, long j, int i, LayoutDirection layoutDirection);
}
