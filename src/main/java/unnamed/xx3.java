/*
 * Wraps a camera2 OutputConfiguration together with a long b that starts at 1. Both equals and
 * hashCode use the configuration and b, so two wrappers of equal configurations differ whenever
 * their b values differ.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class xx3 {
    /**
     * b is public, mutable and part of the hash, so changing it after a wrapper is placed in a
     * hash-based collection makes the wrapper hash differently from before.
     */
    public long b = 1;
    public final OutputConfiguration a;

    public xx3(OutputConfiguration a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof xx3)) {
            return false;
        }
        OutputConfiguration outputConfiguration = this.a;
        xx3 that = (xx3) other;
        if (!outputConfiguration.equals(that.a)) {
            return false;
        }
        return this.b == that.b;
    }

    @Override
    public final int hashCode() {
        // (h << 5) - h equals h * 31. For example, if a.hashCode() is 0, then h is 31, 31 * 31 is
        // 961, and with b = 1 the result is 961 ^ 1 = 960.
        int hashCode = this.a.hashCode() ^ 31;
        long j = this.b;
        return Long.hashCode(j) ^ ((hashCode << 5) - hashCode);
    }
}
