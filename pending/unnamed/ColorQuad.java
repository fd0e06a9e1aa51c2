package unnamed;

public final class ColorQuad {
    public final long topLeft;
    public final long topRight;
    public final long bottomLeft;
    public final long bottomRight;

    /**
     * Arguments must come in the order topLeft, topRight, bottomLeft, bottomRight.
     */
    public ColorQuad(long j, long j2, long j3, long j4) {
        this.topLeft = j;
        this.topRight = j2;
        this.bottomLeft = j3;
        this.bottomRight = j4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorQuad)) {
            return false;
        }
        ColorQuad other = (ColorQuad) obj;
        return PackedColor.areEqual(this.topLeft, other.topLeft)
                && PackedColor.areEqual(this.topRight, other.topRight)
                && PackedColor.areEqual(this.bottomLeft, other.bottomLeft)
                && PackedColor.areEqual(this.bottomRight, other.bottomRight);
    }

    public int hashCode() {
        // Field read that makes sure PackedColor is initialized.
        int stable = PackedColor.stable;
        // All four colors are combined in field order, so equal quads hash equal. Changing the
        // order changes every hash value.
        int result = HashCodes.mix(HashCodes.mix(Long.hashCode(this.topLeft) * 31, 31, this.topRight), 31, this.bottomLeft);
        return Long.hashCode(this.bottomRight) + result;
    }
}
