/*
 * Callback for an image request, notified when loading starts and when its bitmap arrives.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapLoadListener {
    void onLoadStarted();

    void onBitmapLoaded(BitmapRequest imageLoaderRequest, Bitmap bitmap);
}
