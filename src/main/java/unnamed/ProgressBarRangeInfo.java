/*
 * Immutable value describing a progress bar's current value within a closed float range, with
 * equality over both fields.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarRangeInfo {

    /**
     * DEFAULT has current 0 in the degenerate range 0..0.
     */
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, RangesKt.rangeTo(0.0f, 0.0f));
    public final float current;

    public final ClosedFloatingPointRange range;

    public ProgressBarRangeInfo(float f, ClosedFloatingPointRange range) {
        this.current = f;
        this.range = range;
        // NaN is rejected with an IllegalArgumentException; the throw after that call is never
        // reached.
        if (Float.isNaN(f)) {
            Intrinsics.throwIllegalArgument("current must not be NaN");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
        return this.current == progressBarRangeInfo.current && this.range.equals(progressBarRangeInfo.range);
    }

    public final int hashCode() {
        // For example, current 0 contributes Float.hashCode(0f) = 0, so the result is
        // range.hashCode() * 31.
        return (this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31;
    }

    public final String toString() {
        // steps is always printed as 0; no field holds it.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
