/*
 * A cache key wrapping any non-null object: equality and hash code come from that object, and the
 * disk cache key comes from the bytes of its toString.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import kotlin.jvm.internal.Intrinsics;
import java.security.MessageDigest;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        Intrinsics.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // CHARSET comes from Key; two objects with the same toString give the same disk cache key
        // even when equals says they differ.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            return object.equals(((ObjectKey) o).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
