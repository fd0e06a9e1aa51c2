/*
 * Static helpers for image loading: closing quietly, guessing a MIME type from a URL's file
 * extension, attaching one shared listener per AvatarView, recognising asset file URIs and mapping
 * a size to a pixel dimension. The supported bitmap configs, the default config and an empty
 * header set are chosen once at class load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import coil.size.Scale;

import io.getstream.avatarview.AvatarView;

import java.io.Closeable;

import okhttp3.Headers;

public abstract class ImageUtils {
    public static final Bitmap.Config[] SUPPORTED_CONFIGS;
    public static final Bitmap.Config DEFAULT_CONFIG;
    public static final Headers EMPTY_HEADERS;

    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            // Only checked exceptions are swallowed; runtime exceptions still propagate to the
            // caller.
            throw e;
        } catch (Exception ex) {
            // Ignore
        }
    }

    public static final String getMimeType(MimeTypeMap mimeTypeMap, String url) {
        if (url == null || StringSearch.isBlank(url)) return null;
        // Traced on a URL ending "/a/b.png?x=1#f": the fragment is cut first, then the query,
        // leaving a path ending "b.png". The file name is then "b.png" and the extension "png".
        // With no '/' the whole string is the file name, and with no '.' an empty extension is
        // looked up.
        String afterFirstFragment = url.split("#", 2)[0];
        String firstQueryParameter = afterFirstFragment.split("\\?", 2)[0];
        String genericFileName = StringSearch.substringAfterLast(firstQueryParameter, '/', firstQueryParameter);
        String ext = StringSearch.substringAfterLast(genericFileName, '.', "");
        return mimeTypeMap.getMimeTypeFromExtension(ext);
    }

    public static final ViewRequestManager getOrCreateAttachListener(AvatarView avatarView) {
        Object existing = avatarView.getTag(R.id.coil_glide_listener);
        ViewRequestManager listener = existing instanceof ViewRequestManager ? (ViewRequestManager) existing : null;
        if (listener == null) {
            // The tag is checked once without the lock and again under a lock on the view, so two
            // racing callers cannot both add a listener.
            synchronized (avatarView) {
                Object current = avatarView.getTag(R.id.coil_glide_listener);
                listener = current instanceof ViewRequestManager ? (ViewRequestManager) current : null;
                if (listener == null) {
                    listener = new ViewRequestManager();
                    avatarView.addOnAttachStateChangeListener(listener);
                    avatarView.setTag(R.id.coil_glide_listener, listener);
                }
            }
        }
        return listener;
    }

    public static final boolean isAndroidAssetUri(Uri uri) {
        return Intrinsics.areEqual(uri.getScheme(), "file")
                && Intrinsics.areEqual(CollectionUtils.firstOrNull(uri.getPathSegments()), "android_asset");
    }

    public static final int getSizeDimension(DensityHelpers size, Scale scale) {
        // Pixel sizes return their pixel count. Otherwise scale ordinal 0 gives Integer.MIN_VALUE,
        // ordinal 1 gives Integer.MAX_VALUE, and any other ordinal reaches unreachable and returns
        // 0.
        if (size instanceof PixelSize) return ((PixelSize) size).pixels;
        int scaleInt = scale.ordinal();
        if (scaleInt != 0) {
            if (scaleInt == 1) return Integer.MAX_VALUE;
            Logger2.unreachable();
            return 0;
        }
        return Integer.MIN_VALUE;
    }

    static {
        // On API 26 and later, RGBA_F16 is also supported and HARDWARE becomes the default; older
        // versions use ARGB_8888 only.
        int i = Build.VERSION.SDK_INT;
        Bitmap.Config[] configs;
        if (i >= 26) configs =
            new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
        else configs = new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
        SUPPORTED_CONFIGS = configs;
        if (i >= 26) DEFAULT_CONFIG = Bitmap.Config.HARDWARE;
        else DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;
        EMPTY_HEADERS = (new Headers.Builder()).build();
    }
}
