/*
 * Holds a volatile released flag. warnIfReleased returns quietly until the flag is set, and after
 * that it throws IllegalStateException with "Already released".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseGuard {
    public volatile boolean released;

    public void warnIfReleased() {
        if (!this.released) {
            return;
        }
        Intrinsics.throwIllegalState("Already released");
    }
}
