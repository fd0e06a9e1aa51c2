/*
 * Immutable BaseOffset that holds an x and y float pair, passes 0 to the base constructor, and
 * compares by both coordinates.
 */
package unnamed;

public final class AbsoluteOffset extends BaseOffset {

    public final float offsetX;
    public final float offsetY;

    public AbsoluteOffset(float offsetX, float offsetY) {
        super(0);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AbsoluteOffset)) {
            return false;
        } else {
            AbsoluteOffset that = (AbsoluteOffset)other;
            // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, which matches
            // Float.hashCode, so equal offsets hash alike.
            if (Float.compare(this.offsetX, that.offsetX) != 0) {
                return false;
            } else {
                return Float.compare(this.offsetY, that.offsetY) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(this.offsetX);
        // Example: (1, 2) gives Float.hashCode(1f) * 31 + Float.hashCode(2f), and int overflow
        // simply wraps.
        int result = hash * 31;
        hash = Float.hashCode(this.offsetY);
        return result + hash;
    }

    @Override
    public String toString() {
        return StringFormatter.appendFloatChar(new StringBuilder().append("Absolute(x=").append(this.offsetX).append(", y="), this.offsetY, ')');
    }
}
