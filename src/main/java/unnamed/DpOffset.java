/*
 * An immutable wrapper for two float coordinates packed into one long, compared and hashed by the
 * raw bits.
 */
package unnamed;

public final class DpOffset {

    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DpOffset) {
            if (this.packedValue == ((DpOffset) other).packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long packed = this.packedValue;
        // packed value of the unspecified offset
        if (packed == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // The high 32 bits hold the first float and the low 32 bits hold the second, each read
        // back with Float.intBitsToFloat.
        return "(" + DpValue.format(Float.intBitsToFloat((int) (packed >> 32))) + ", " + DpValue.format(Float.intBitsToFloat((int) (0xffffffffL & packed))) + ")";
    }
}
