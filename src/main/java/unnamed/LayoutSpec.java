/*
 * Layout measurements with default spacing 2, padding 16 and an unbounded max value. The three
 * sizes and the elevation must be supplied by implementers.
 */
package unnamed;

import androidx.compose.ui.geometry.OffsetKt;

public interface LayoutSpec {
    default float getSpacing() {
        return 2f;
    }

    long getPrimarySize();
    long getSecondarySize();
    float getElevation();

    default long getDefaultSize() {
        // The default size is 48 by 48, packed into a single long.
        return OffsetKt.Offset(48f, 48f);
    }

    default float getMaxValue() {
        return Float.MAX_VALUE;
    }

    default float getPadding() {
        return 16f;
    }
}
