/*
 * Mutable pair of float coordinates with value equality. equals uses Float.compare, so NaN equals
 * NaN and 0.0f differs from -0.0f, and hashCode combines x times 31 with y to stay consistent with
 * it.
 */
package unnamed;

public final class Vector2D {
    public float x;
    public float y;

    public Vector2D(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vector2D)) {
            return false;
        }
        Vector2D vector2D = (Vector2D) obj;
        return Float.compare(this.x, vector2D.x) == 0 && Float.compare(this.y, vector2D.y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vector(x=");
        sb.append(this.x);
        sb.append(", y=");
        return sb.append(this.y).append(')').toString();
    }
}
