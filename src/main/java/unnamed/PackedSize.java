/*
 * Stores a width and a height as two float bit patterns in one long, the width in the high 32 bits
 * and the height in the low 32. Static helpers decode, compare and print the raw long, and the
 * instance methods delegate to them.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final float getHeight(long j) {
        // The mask keeps the low 32 bits, which are read as float bits; a low half of 0x40400000
        // decodes to 3.0.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    // Masking off the sign bits compares the absolute width and height.
    public static final float getMinDimension(long j) {
        return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 0x7fffffffL)), Float.intBitsToFloat((int) (j & 0x7fffffffL)));
    }

    public static final float getWidth(long j) {
        // The arithmetic shift moves the high half down, and the int cast drops the copied sign
        // bits.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    // 9205357640488583168L packs NaN into both halves and marks an unspecified size.
    public static final boolean isEmpty(long j) {
        return j == 9205357640488583168L || Float.intBitsToFloat((int) (j >> 32)) <= 0.0f || Float.intBitsToFloat((int) (j & 4294967295L)) <= 0.0f;
    }

    public String toString() {
        return toString(this.packedValue);
    }

    public boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packedValue == ((PackedSize) obj).packedValue;
    }

    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public static String toString(long j) {
        if (j == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return "Size(" + FloatFormatter.format(Float.intBitsToFloat((int) (j >> 32))) + ", " + FloatFormatter.format(Float.intBitsToFloat((int) (j & 4294967295L))) + ")";
    }
}
