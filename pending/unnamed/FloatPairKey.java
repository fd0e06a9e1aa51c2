/*
 * Key that pairs a Float with a PairTag and compares by both. equals uses Float.equals for the
 * value, so NaN equals NaN and 0.0 differs from -0.0, and a null-tolerant check for the tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FloatPairKey
{
    public final Float value;
    /**
     * Mutable, yet part of equals and hashCode, so changing it moves the key's hash.
     */
    public PairTag tag;

    public FloatPairKey(Float f, PairTag pairTag) {
        this.value = f;
        this.tag = pairTag;
    }

    @Override
    public final boolean equals(Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (o instanceof FloatPairKey) {
            final FloatPairKey other = (FloatPairKey)o;
            if (!other.value.equals(this.value) || !Intrinsics.areEqual(other.tag, this.tag)) {
                b = false;
            }
            return b;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value's hash times 31 goes through HashCombiner.combine with 0 and 31, and the tag's
        // hash is then added.
        final int n = HashCombiner.combine(0, this.value.hashCode() * 31, 31);
        final PairTag tag = this.tag;
        return tag.hashCode() + n;
    }
}
