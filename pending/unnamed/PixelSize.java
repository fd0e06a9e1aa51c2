/*
 * Wraps a strictly positive pixel count, and equality, hashing and printing all use only that
 * count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PixelSize extends DensityHelpers {
    public final int pixels;

    public PixelSize(int i) {
        this.pixels = i;
        // Zero or negative input is rejected, e.g. new PixelSize(0) fails in the constructor.
        if (i <= 0) {
            Intrinsics.throwIllegalArgument("px must be > 0.");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PixelSize) && this.pixels == ((PixelSize) obj).pixels;
    }

    public final int hashCode() {
        return this.pixels;
    }

    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
