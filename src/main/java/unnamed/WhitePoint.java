/*
 * Immutable CIE xy chromaticity pair with value equality, convertible to XYZ tristimulus values
 * with Y fixed at 1.
 */
package unnamed;

public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    public WhitePoint(float f, float f2) {
        this.chromaticityX = f;
        this.chromaticityY = f2;
    }

    // XYZ values of this white point with Y normalized to 1.
    public final float[] toXyz() {
        float f = this.chromaticityX;
        float f2 = this.chromaticityY;
        // Uses X = x/y and Z = (1 - x - y)/y; e.g. x 0.3127 and y 0.329 give about 0.9505, 1 and
        // 1.0891, while a y of 0 gives infinite or NaN components.
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in line with
        // Float.hashCode.
        return Float.compare(this.chromaticityX, whitePoint.chromaticityX) == 0 && Float.compare(this.chromaticityY, whitePoint.chromaticityY) == 0;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.chromaticityX) * 31) + Float.hashCode(this.chromaticityY);
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.chromaticityX + ", y=" + this.chromaticityY + ')';
    }
}
