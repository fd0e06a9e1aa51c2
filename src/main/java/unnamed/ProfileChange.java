/*
 * Immutable pair of an old value and a new value. Equality, hashing and the text form all depend
 * on both fields, and either field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileChange {
    public final Object oldValue;
    public final Object newValue;

    public ProfileChange(Object oldVal, Object newVal) {
        this.oldValue = oldVal;
        this.newValue = newVal;
    }

    /**
     * Compares both fields with Intrinsics.areEqual, which treats two nulls as equal, so
     * ProfileChange(null, x) equals another ProfileChange(null, x).
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        boolean isProfileChange = other instanceof ProfileChange;
        if (!isProfileChange) return false;
        ProfileChange profileChange = (ProfileChange) other;
        if (!Intrinsics.areEqual(this.oldValue, profileChange.oldValue)) return false;
        if (!Intrinsics.areEqual(this.newValue, profileChange.newValue)) return false;
        return true;
    }

    public final int hashCode() {
        Object old = this.oldValue;
        int result;
        int oldHash;
        if (old == null) {
            oldHash = 0;
        } else {
            oldHash = old.hashCode();
        }
        // The hash is oldHash * 31 + newHash, with a null field counting as 0. For example, two
        // null fields give 0, matching the equality rule.
        result = oldHash * 0x1f;
        Object current = this.newValue;
        int newHash = 0;
        if (current != null) {
            newHash = current.hashCode();
        }
        return result + newHash;
    }

    public final String toString() {
        Object old = this.oldValue;
        Object current = this.newValue;
        return "ProfileChange(oldValue=" + old + ", newValue=" + current + ")";
    }
}
