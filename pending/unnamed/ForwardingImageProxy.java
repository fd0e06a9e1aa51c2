/*
 * Wraps another CameraImage and passes each read straight to it: format, width, height, planes,
 * image and image info. Subclasses may override getWidth, getHeight, getImageInfo and close.
 * Closing first closes the wrapped image and then tells each registered ImageCloseListener,
 * passing this wrapper. Listeners are added under a lock, and notification iterates a copy taken
 * under that same lock.
 */
package unnamed;

import android.media.Image;

import java.util.HashSet;

public abstract class ForwardingImageProxy implements CameraImage {
    public final CameraImage delegate;
    public final Object lock = new Object();
    /**
     * A set, so adding the same listener twice still gives one call per close.
     */
    public final HashSet listeners = new HashSet();

    @Override
    public final int getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final InstanceProvider[] getPlanes() {
        return this.delegate.getPlanes();
    }

    @Override
    public final Image getImage() {
        return this.delegate.getImage();
    }

    public ForwardingImageProxy(CameraImage image) {
        super();
        this.delegate = image;
    }

    @Override
    public void close() {
        // Checked exceptions from the delegate are passed on unchanged
        try {
            this.delegate.close();

            HashSet snapshot;
            synchronized (this.lock) {
                // Copied under the lock so callbacks run without holding it, and a listener added
                // meanwhile cannot disturb the iteration.
                snapshot = new HashSet<>(this.listeners);
            }

            for (ImageCloseListener listener : (HashSet<ImageCloseListener>) snapshot) {
                listener.onImageClosed(this);
            }
        } catch (Throwable thrown) {
            // If the delegate's close throws, no listener is notified, and the throwable
            // propagates unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    public final void addListener(ImageCloseListener listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    @Override
    public ImageMetadata getImageInfo() {
        return this.delegate.getImageInfo();
    }

    /**
     * Rethrows any Throwable without declaring it, through an unchecked generic cast; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
