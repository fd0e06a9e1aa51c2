/*
 * Wraps a size packed into one long, with value equality and hashing on that long. The high 32
 * bits hold the first float and the low 32 bits hold the second.
 */
package unnamed;

public final class DpSizeValue {
    public final long packedValue;

    public DpSizeValue(final long packedValue) {
        this.packedValue = packedValue;
    }

    public boolean equals(final Object obj) {
        if (obj instanceof DpSizeValue) {
            final long packedValue = ((DpSizeValue) obj).packedValue;
            return this.packedValue == packedValue;
        }
        return false;
    }

    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    public String toString() {
        // This packed value is the sentinel printed as DpSize.Unspecified. Any other value prints
        // both halves through DpValue.format, joined by an empty separator.
        if (packedValue != 0x7FC00000_7FC00000L) {
            final StringBuilder sb = new StringBuilder();
            sb.append(DpValue.format(Float.intBitsToFloat((int) (packedValue >> 32))));
            sb.append("");
            sb.append(DpValue.format(Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL))));
            return sb.toString();
        }
        return "DpSize.Unspecified";
    }
}
