/*
 * An immutable path segment that holds one x,y point, passes 1 to the superclass constructor and
 * uses value equality over both coordinates.
 */
package unnamed;

public final class QuadToSegment2 extends PathSegment {
    public final float x;
    public final float y;

    public QuadToSegment2(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuadToSegment2)) {
            return false;
        }
        QuadToSegment2 quadToSegment = (QuadToSegment2) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x, quadToSegment.x) != 0) {
            return false;
        }
        return Float.compare(this.y, quadToSegment.y) == 0;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ')';
    }
}
