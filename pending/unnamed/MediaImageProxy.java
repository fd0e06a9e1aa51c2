/*
 * Adapts an android.media.Image to the ImageProxy interface. The image's planes are wrapped once
 * in the constructor, and a single image-info object is built from the image timestamp, default
 * tags, a zero int and an identity Matrix. Format, size and close all defer to the wrapped image.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class MediaImageProxy implements ImageProxy {

    public final Image image;

    public final InstanceProvider[] planes;

    public final TimestampedImageInfo imageInfo;

    public MediaImageProxy(Image image) {
        this.image = image;

        Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            // Each plane gets one InstanceProvider in the same order, so later calls return those
            // same wrappers instead of new ones.
            this.planes = new InstanceProvider[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new InstanceProvider(planes[i]);
            }
        } else {
            // A null planes result from the image becomes an empty array, so getPlanes() never
            // returns null.
            this.planes = new InstanceProvider[0];
        }

        ImageTags tags = ImageTags.DEFAULT;

        imageInfo = new TimestampedImageInfo(tags, image.getTimestamp(), 0, new Matrix());
    }

    @Override
    public final ImageInfo getImageInfo() {

        return imageInfo;
    }

    @Override
    public final Image getImage() {

        return image;
    }

    @Override
    public final void close() {
        // Closes the underlying Image; the plane wrappers and image info are not reset.
        image.close();
    }

    @Override
    public final int getFormat() {
        return image.getFormat();
    }

    @Override
    public final int getHeight() {
        return image.getHeight();
    }

    @Override
    public final int getWidth() {
        return image.getWidth();
    }

    @Override
    public final InstanceProvider[] getPlanes() {
        return planes;
    }
}
