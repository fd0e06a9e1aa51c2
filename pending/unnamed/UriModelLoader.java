/*
 * Glide model loader for Uri models whose behaviour is set by variant. Variant 0 fetches any
 * supported URI through UriDataFetcher, 1 builds fetches for supported non-video URIs, and any
 * other value builds them for supported video URIs. handles() first filters the model by variant.
 * buildLoadData() then adds the size and option checks, and it can still decline by returning
 * null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader implements Strategy {

    public final int variant;
    public final Context context;

    /**
     * Variants 1 and 2 keep the application context instead of the one passed in; every other
     * variant keeps the given context.
     */
    public UriModelLoader(Context context, int conditionalVariant) {
        this.variant = conditionalVariant;
        switch (conditionalVariant) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
                break;
        }
    }

    @Override
    public final KeyedHolder buildLoadData(Object obj, int width, int height, LoadOptions options) {
        int i = this.variant;
        Context context = this.context;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                return new KeyedHolder(new ModelKey(uri), new UriDataFetcher(0, context, uri));
            case 1:
                Uri uri2 = (Uri) obj;
                // Both sizes must be real (Integer.MIN_VALUE is Glide's SIZE_ORIGINAL) and at most
                // 512 by 384; for example 400x300 passes, while 600x300 or an original-size
                // request returns null.
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    return new KeyedHolder(new ModelKey(uri2), UriFetchers.build(context, uri2, new TypedDelegate(context.getContentResolver(), 1)));
                }
                return null;
            default:
                Uri uri3 = (Uri) obj;
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    // The video variant also needs the TARGET_FRAME option to be exactly -1; a
                    // missing option or any other frame returns null.
                    Long l = (Long) options.get(com.bumptech.glide.load.resource.bitmap.VideoDecoder.TARGET_FRAME);
                    if (l != null && l.longValue() == -1) {
                        return new KeyedHolder(new ModelKey(uri3), UriFetchers.build(context, uri3, new MessagingHolder(context.getContentResolver(), 1)));
                    }
                }
                return null;
        }
    }

    @Override
    public final boolean handles(Object obj) {
        int i = this.variant;
        // The model is cast to Uri before the switch, so a non-Uri model throws ClassCastException
        // in every variant.
        Uri uri = (Uri) obj;
        switch (i) {
            case 0:
                return UriUtils.isSupportedUri(uri);
            case 1:
                return UriUtils.isSupportedUri(uri) && !uri.getPathSegments().contains("video");
            default:
                return UriUtils.isSupportedUri(uri) && uri.getPathSegments().contains("video");
        }
    }
}
