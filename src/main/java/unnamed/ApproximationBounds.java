/*
 * An immutable pair of lower and upper bounds with value equality; either bound may be null, and
 * equals, hashCode and toString all handle null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds aproximationBounds = (ApproximationBounds) obj;
        if (!Intrinsics.areEqual(this.lower, aproximationBounds.lower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upper, aproximationBounds.upper)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * hash(lower) + hash(upper), with null counting as 0; for example, lower null
     * and upper hashing to 7 gives 7, while the swapped pair gives 217.
     */
    public final int hashCode() {
        Object obj = this.lower;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.upper;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
