/*
 * Holds a context, a CleverTap instance config and a NetworkMonitor until invoke() is called. It
 * then passes the context, config.c() and the monitor to getImageCacheWithFallback on the static
 * a.f and returns the result.
 */
package unnamed;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

public final class InAppImageFetcher implements Producer {
    public final NetworkMonitor callback;
    public final CleverTapInstanceConfig config;
    public final Context context;
    public final int kind;

    public InAppImageFetcher(Context context, CleverTapInstanceConfig cleverTapInstanceConfig, NetworkMonitor networkMonitor, int i) {
        this.kind = i;
        this.context = context;
        this.config = cleverTapInstanceConfig;
        this.callback = networkMonitor;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ImageCacheProvider imageCacheWithFallback = com.clevertap.android.sdk.inapp.images.a.f;
        NetworkMonitor networkMonitor = this.callback;
        CleverTapInstanceConfig cleverTapInstanceConfig = this.config;
        Context context = this.context;
        // Both branches make the same call, so kind has no effect on the result.
        switch (i) {
            case 0:
                return imageCacheWithFallback.getImageCacheWithFallback(context, cleverTapInstanceConfig.c(), networkMonitor);
            default:
                return imageCacheWithFallback.getImageCacheWithFallback(context, cleverTapInstanceConfig.c(), networkMonitor);
        }
    }
}
