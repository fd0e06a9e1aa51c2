/*
 * Immutable value for a text run from start to end with its right-to-left flag; equality, hashing
 * and the string form all use all three fields.
 */
package unnamed;

public final class BidiRun {
    public final int end;
    public final boolean isRtl;
    public final int start;

    public BidiRun(int i, int i2, boolean z) {
        this.start = i;
        this.end = i2;
        this.isRtl = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        return this.isRtl == bidiRun.isRtl;
    }

    @Override
    public final int hashCode() {
        // Computed as (start * 31 + end) * 31 plus the Boolean hash; start 1, end 2 and false give
        // 33 * 31 + 1237 = 2260.
        return Boolean.hashCode(this.isRtl) + (Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BidiRun(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", isRtl=");
        return sb.append(this.isRtl).append(')').toString();
    }
}
