/*
 * Singleton font loader that supports no request, so callers that check isSupported first never
 * reach load, which throws IllegalStateException.
 */
package unnamed;

import androidx.core.provider.FontRequest;

public final class EmptyFontLoader extends HttpHeaderParser {
    public static final EmptyFontLoader INSTANCE = new EmptyFontLoader();

    @Override // unnamed.HttpHeaderParser
    public final boolean isSupported(FontRequest fontRequest) {
        return false;
    }

    @Override // unnamed.HttpHeaderParser
    public final Object load(FontRequest fontRequest) {
        throw new IllegalStateException("");
    }
}
