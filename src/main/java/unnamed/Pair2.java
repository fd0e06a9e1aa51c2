/*
 * Two-value holder with value equality in which either value may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Pair2 {
    public final Object first;

    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean matches(Object obj, Object obj2) {
        // Unlike equals, this calls equals on the arguments, so a null obj throws
        // NullPointerException.
        return obj.equals(this.first) && obj2.equals(this.second);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Pair2) {
            Pair2 pair = (Pair2) obj;
            // areEqual treats two nulls as equal, so two pairs of nulls compare equal.
            if (Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int iHashCode = 0;
        // Example: a first hashing to 1 and a second hashing to 2 give 1 * 31 + 2 = 33; a null
        // side contributes 0.
        int iHashCode2 = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            iHashCode = obj2.hashCode();
        }
        return iHashCode2 + iHashCode;
    }
}
