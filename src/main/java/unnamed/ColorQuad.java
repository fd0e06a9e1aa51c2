/*
 * Groups four long values, one per corner, into an immutable value compared field by field.
 */
package unnamed;

public final class ColorQuad {
    public final long topLeft;
    public final long topRight;
    public final long bottomLeft;
    public final long bottomRight;

    public ColorQuad(long j, long j2, long j3, long j4) {
        this.topLeft = j;
        this.topRight = j2;
        this.bottomLeft = j3;
        this.bottomRight = j4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorQuad)) {
            return false;
        }
        ColorQuad other = (ColorQuad) obj;
        return this.topLeft == other.topLeft
                && this.topRight == other.topRight
                && this.bottomLeft == other.bottomLeft
                && this.bottomRight == other.bottomRight;
    }

    /**
     * Folds the fields in order with multiplier 31, so equal values in different corners usually
     * hash differently; all fields zero give 0.
     */
    public int hashCode() {
        int result = (((Long.hashCode(this.topLeft) * 31 + Long.hashCode(this.topRight)) * 31) + Long.hashCode(this.bottomLeft)) * 31;
        return Long.hashCode(this.bottomRight) + result;
    }
}
