/*
 * Checks up to four comparisons against allowed-result groups in flags: third against first in
 * bits 0–2, third against second in bits 4–6, fourth against first in bits 8–10, and fourth
 * against second in bits 12–14. A group of zero skips its check, and matches returns false at the
 * first result whose bit is not set.
 */
package unnamed;

/**
 * Each 3-bit group of {@code flags} lists the allowed results of one comparison:
 * 1 = greater, 2 = equal, 4 = less.
 */
public final class FlagMatcher {
    public int flags;
    public int first;
    public int fourth;
    public int second;
    public int third;

    public final boolean matches() {
        int i = this.flags;
        int i6 = i & 7;
        // Example: with flags 3, third 5 and first 5, the result is equal (2), and 2 & 3 is
        // non-zero, so the check passes. With third 4 the result is less (4), 4 & 3 is 0, and
        // matches returns false.
        if (i6 != 0 && (((this.third > this.first ? 1 : (this.third == this.first ? 2 : 4)) & i6) == 0)) {
            return false;
        }
        int i7 = i & 112;
        // The result bit is shifted into the group's position before masking; for example, an
        // equal result becomes 2 << 4 = 32.
        if (i7 != 0 && (((this.third > this.second ? 1 : (this.third == this.second ? 2 : 4)) << 4) & i7) == 0) {
            return false;
        }
        int i8 = i & 1792;
        if (i8 != 0 && (((this.fourth > this.first ? 1 : (this.fourth == this.first ? 2 : 4)) << 8) & i8) == 0) {
            return false;
        }
        int i10 = i & 28672;
        if (i10 != 0) {
            if (!((((this.fourth > this.second ? 1 : (this.fourth == this.second ? 2 : 4)) << 12) & i10) == 0)) {
                return true;
            }
            return false;
        }
        return true;
    }
}
