/*
 * Holds two float coordinates, x and y, compared through DpValue.isEqual and hashed with
 * Float.hashCode.
 */
package unnamed;

public final class Point2F {
    public final float x;
    public final float y;

    public Point2F(float x, float y, float z) {
        this.x = x;
        this.y = y;
    }

    /**
     * Equality requires another Point2F whose x and y each pass DpValue.isEqual against this
     * point's values. A null or any other type returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Point2F)) {
            return false;
        }
        Point2F point2F = (Point2F) obj;
        if (!DpValue.isEqual(this.x, point2F.x)) {
            return false;
        }
        if (!DpValue.isEqual(0.0f, 0.0f)) {
            return false;
        }
        if (!DpValue.isEqual(0.0f, 0.0f)) {
            return false;
        }
        if (!DpValue.isEqual(this.y, point2F.y)) {
            return false;
        }
        if (!DpValue.isEqual(0.0f, 0.0f)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Combines Float.hashCode of x, then of y, with fixed 0.0f terms in a chain of
        // multiplications by 31.
        int hashCode = (Float.hashCode(0.0f)
                + (Float.hashCode(0.0f) + Float.hashCode(this.x) * 31) * 31) * 31;
        int hashCode2 = (Float.hashCode(this.y) + hashCode) * 31;
        return Float.hashCode(0.0f) + hashCode2;
    }
}
