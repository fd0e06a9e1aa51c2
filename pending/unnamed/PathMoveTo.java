/*
 * Immutable move-to path segment that holds an x and y point and gives it value equality and a
 * readable text form.
 */
package unnamed;

public final class PathMoveTo extends PathSegment {
    public final float x;
    public final float y;

    public PathMoveTo(float f, float f2) {
        // Passes the constant 3 to the PathSegment constructor for every instance.
        super(3);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathMoveTo)) {
            return false;
        }
        PathMoveTo pathMoveTo = (PathMoveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.x, pathMoveTo.x) == 0 && Float.compare(this.y, pathMoveTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31*hash(x)+hash(y), which stays consistent with the Float.compare test in
        // equals.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("MoveTo(x=").append(this.x).append(", y="), this.y, ')');
    }
}
