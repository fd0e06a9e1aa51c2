/*
 * Value type for a position whose x is fixed at 0.5 and whose y comes from yOffset; equals,
 * hashCode and toString all use that constant for x.
 */
package unnamed;

public final class RelativePosition extends BaseOffset {

    public final double yOffset;

    public RelativePosition(double yOffset) {
        super(0);
        this.yOffset = yOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativePosition)) {
            return false;
        }
        // The x term compares 0.5 with itself, so the result turns only on yOffset; Double.compare
        // treats NaN as equal to NaN and tells 0.0 apart from -0.0.
        return Double.compare(0.5, 0.5) == 0 && Double.compare(this.yOffset, ((RelativePosition) other).yOffset) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(0.5) * 31 + Double.hashCode(this.yOffset);
    }

    @Override
    public final String toString() {
        return "Relative(x=" + Double.valueOf(0.5) + ", y=" + Double.valueOf(this.yOffset) + ")";
    }
}
