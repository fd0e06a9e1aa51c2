/*
 * Handles image-available events from an ImageReader by posting an ActionRunnable, built with code
 * 4 and the held resource and callback, to the executor. Nothing is posted while the resource's
 * flag is set.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class CaptureImageListener implements ImageReader.OnImageAvailableListener {
    public final ManagedResource session;
    public final Executor executor;
    public final ImageCallback callback;

    public CaptureImageListener(ManagedResource session, Executor executor, ImageCallback callback) {
        this.session = session;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ManagedResource resource = this.session;
        Executor executor = this.executor;
        ImageCallback imageCallback = this.callback;
        // The flag check and the post happen under the resource's secondary lock, so other code
        // that holds that lock sees them as one step.
        synchronized (resource.secondary) {
            if (!resource.flag) {
                executor.execute(new ActionRunnable(4, resource, imageCallback));
            }
        }
    }
}
