/*
 * A path segment that carries one float x value, with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class HorizontalTo extends PathSegment {
    public final float offset;

    public HorizontalTo(float x) {
        super(3);
        this.offset = x;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalTo)) {
            return false;
        }
        HorizontalTo horizontalTo = (HorizontalTo) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode, so equal segments always hash alike.
        return Float.compare(this.offset, horizontalTo.offset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("HorizontalTo(x="), this.offset, ')');
    }
}
