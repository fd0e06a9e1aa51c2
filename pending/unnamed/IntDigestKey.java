package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntDigestKey implements vs2 {

    public final int value;
    public final vs2 key;

    public IntDigestKey(int value, vs2 key) {
        this.value   = value;
        this.key     = key;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // Feeds the wrapped key first, then value as four big-endian bytes, so 1 becomes 00 00 00
        // 01. Swapping the order changes the digest.
        this.key.b(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntDigestKey) {
            IntDigestKey other = (IntDigestKey) obj;

            // Compares the same two fields that hashCode combines. key must be non-null.
            return (this.value == other.value) && this.key.equals(other.key);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int intValue   = this.value;
        vs2 wrappedKey = this.key;

        int result = AtomicHelper3.combineHash(intValue, wrappedKey);
        return result;
    }
}
