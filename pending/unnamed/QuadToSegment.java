/*
 * Immutable value of four float coordinates for a quad-to step, built on PathSegment with the
 * argument 1. Equality compares all four fields through Float.compare. hashCode folds them in the
 * order x1, y1, x2, y2 with StringAppender.mixHash and factor 31, and toString prints them in that
 * same order.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;


    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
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
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment quadToSegment = (QuadToSegment) obj;
        // With Float.compare, NaN equals NaN and 0.0f differs from -0.0f, which keeps equals
        // consistent with Float.hashCode.
        return Float.compare(this.x1, quadToSegment.x1) == 0
                && Float.compare(this.y1, quadToSegment.y1) == 0
                && Float.compare(this.x2, quadToSegment.x2) == 0
                && Float.compare(this.y2, quadToSegment.y2) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y2) + StringAppender.mixHash(this.x2, StringAppender.mixHash(
                this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("QuadTo(x1=").append(this.x1);
        s.append(", y1=").append(this.y1);
        s.append(", x2=").append(this.x2);
        s.append(", y2=");
        // Appends y2 and the closing ')' to give e.g. "QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0)".
        return StringFormatter.finish(s, this.y2, ')');
    }
}
