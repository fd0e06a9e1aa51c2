/*
 * Stores a two-component velocity in one long: x in the high 32 bits and y in the low 32, each as
 * raw float bits. Static helpers work directly on the raw long, unpacking both halves, doing float
 * arithmetic and repacking, so callers need not allocate objects. The instance wrapper adds
 * bit-based equality, hashing and a px/sec string form.
 */
package unnamed;

/** A velocity in px/sec with x and y packed as float bits into one long. */
public final class PackedVelocity {

    public final long packedValue;

    public PackedVelocity(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Bit 1 of mask keeps the x of packed, bit 2 its y; otherwise the given value is used. */
    public static long copy(int mask, float x, float y, long packed) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xffffffffL)) : y;
        // y is masked to 32 bits before the OR. Without the mask, a negative y's sign extension
        // would fill the high half and overwrite x.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    public static float getX(long packedValue) {
        // The arithmetic shift is harmless here, because the int cast keeps only the 32 bits that
        // came from the high half.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float getY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }

    /**
     * Works component by component. For example, (3, 5) minus (1, 2) unpacks to 3-1 and 5-2 and
     * repacks as (2, 3).
     */
    public static long minus(long packedValue, long other) {
        float x = Float.intBitsToFloat((int) (packedValue >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static long plus(long packedValue, long other) {
        float thisX = Float.intBitsToFloat((int) (packedValue >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + thisX;
        float thisY = Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + thisY;
        long xBits = Float.floatToRawIntBits(x);
        // Packs the same way as minus. The operands are added in the reverse order, which gives
        // the same float sum.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static String formatVelocity(long packedValue) {
        return "(" + getX(packedValue) + ", " + getY(packedValue) + ") px/sec";
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PackedVelocity) {
            long otherValue = ((PackedVelocity) other).packedValue;
            // Compares raw bits, so 0.0 and -0.0 are unequal, and identical NaN bit patterns are
            // equal, unlike float ==.
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same long that equals compares, so equal velocities always share a hash code.
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return formatVelocity(packedValue);
    }
}
