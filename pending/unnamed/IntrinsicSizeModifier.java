/*
 * Sizes content to its min or max intrinsic height, chosen by intrinsicSize. G0 asks the child for
 * that height at the incoming maximum width and returns constraints that fix the height to it
 * while leaving width free from 0 to unbounded. The c and i overrides report the same intrinsic
 * height for a given width, and H0 exposes enforced.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.k;

public final class IntrinsicSizeModifier extends k {
    public IntrinsicSize intrinsicSize;
    public boolean enforced;

    @Override
    public final long G0(MeasurableChild measurable, long constraints) {
        int height = intrinsicSize == IntrinsicSize.Min ?measurable.minIntrinsicHeight(ConstraintsUtil.maxWidth(constraints)) :measurable.maxIntrinsicHeight(ConstraintsUtil.maxWidth(constraints));

        // A negative height is clamped to 0, so for example -3 becomes a fixed height of 0.
        int result = height >= 0?height:0;
        if (result<0) {
            Checks.throwIllegalArgument("height must be >= 0");
        }
        return ConstraintsFactory.create(0, Integer.MAX_VALUE, result, result);
    }

    @Override
    public final boolean H0() {
        return enforced;
    }

    @Override
    public final int c(androidx.compose.ui.node.i scope, MeasurableChild measurable, int width) {
        return intrinsicSize == IntrinsicSize.Min ?measurable.minIntrinsicHeight(width) :measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int i(androidx.compose.ui.node.i scope, MeasurableChild measurable, int width) {
        return intrinsicSize == IntrinsicSize.Min ?measurable.minIntrinsicHeight(width) :measurable.maxIntrinsicHeight(width);
    }
}
