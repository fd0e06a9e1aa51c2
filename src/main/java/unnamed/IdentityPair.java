/*
 * A key that pairs an object compared by reference with an int code; two pairs match only when
 * they hold the very same object and equal codes.
 */
package unnamed;

public final class IdentityPair {
    public final Object identity;
    public final int code;

    public IdentityPair(Object identity, int code) {
        this.identity = identity;
        this.code = code;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof IdentityPair)) {
            return false;
        }
        IdentityPair identityPair = (IdentityPair) obj;
        return this.identity == identityPair.identity && this.code == identityPair.code;
    }

    public int hashCode() {
        // identityHashCode agrees with the reference comparison in equals, and any int overflow
        // simply wraps.
        return (System.identityHashCode(this.identity) * 65535) + this.code;
    }
}
