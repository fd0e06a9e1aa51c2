/*
 * ImageSource variant that wraps an android Uri and rejects a null Uri when built. Equality, hash
 * code and text form all delegate to that Uri, so two instances holding equal Uris act as the same
 * key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

public final class ImageUri extends ImageSource {

    public final Uri uri;

    public ImageUri(Uri uri) {
        super();
        // null check
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof ImageUri)) {
            return false;
        } else {
            ImageUri that = (ImageUri) other;
            // Intrinsics.areEqual tolerates nulls, but the constructor already guarantees both uri
            // fields are non-null.
            return Intrinsics.areEqual(this.uri, that.uri);
        }
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageUri(uri=" + this.uri + ')';
    }
}
