/*
 * Glide Key that pairs a wrapped key with an int, so two keys differ in the disk cache whenever
 * either part differs.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Key;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntDigestKey implements Key {

    public final int value;
    public final Key key;

    public IntDigestKey(int value, Key key) {
        this.value   = value;
        this.key     = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // The wrapped key's bytes come first, then value as four big-endian bytes; for example, 1
        // adds 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntDigestKey) {
            IntDigestKey other = (IntDigestKey) obj;

            return (this.value == other.value) && this.key.equals(other.key);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int intValue   = this.value;
        Key wrappedKey = this.key;

        // Mixes the wrapped key's hash with value, in line with equals, which compares both.
        int result = Util.hashCode(wrappedKey, intValue);
        return result;
    }
}
