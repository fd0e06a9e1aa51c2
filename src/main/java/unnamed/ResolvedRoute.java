/*
 * An immutable value holding a route path, its alternatives and an id. Instances are compared by
 * all three fields but printed as the path alone.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

public final class ResolvedRoute {
    public final ImmutableList path;
    public final ImmutableList alternatives;
    public final UUID id;

    public ResolvedRoute(ImmutableList path, ImmutableList alternatives, UUID id) {
        this.path = path;
        this.alternatives = alternatives;
        this.id = id;
    }

    /**
     * The fields are compared in the order path, alternatives, id, stopping at the first mismatch.
     */
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ResolvedRoute) {
            ResolvedRoute other = (ResolvedRoute)object;
            boolean same = this.path.equals(other.path);
            if (same) {
                same = this.alternatives.equals(other.alternatives);
                if (same) {
                    same = this.id.equals(other.id);
                    if (same) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The seed 0xF4243 equals 1000003, the same multiplier used between fields. Fields that
        // are equal give equal hashes, as equals requires.
        return (((this.path.hashCode() ^ 0xF4243) * 1000003 ^ this.alternatives.hashCode()) * 1000003 ^ this.id.hashCode()) * 1000003;
    }

    public final String toString() {
        // Each path element is printed through its string form, so a path of A, B, C gives "A -> B
        // -> C". An empty path gives an empty string.
        return TextUtils.join(" -> ", this.path);
    }
}
