/*
 * Immutable path segment holding two points, x1,y1 and x2,y2, with value equality, a matching hash
 * and a readable string form.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathSegment {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x1, reflectiveCurveTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, reflectiveCurveTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, reflectiveCurveTo.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, reflectiveCurveTo.y2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same four coordinates that equals compares, in x1, y1, x2, y2 order with
        // multiplier 31, so equal segments hash alike.
        return Float.hashCode(this.y2) + StringAppender.hashWith(this.x2, StringAppender.hashWith(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Builds the text up to the y2= label here, then hands y2 and ')' to the helper to finish
        // it.
        return StringFormatter.appendFloatChar(new StringBuilder("ReflectiveCurveTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2).append(", y2="), this.y2, ')');
    }
}
