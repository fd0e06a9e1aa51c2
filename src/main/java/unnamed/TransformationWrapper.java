/*
 * Applies a bitmap Transformation to an animated GIF resource. It transforms the GIF's first
 * frame, then registers the transformation and its result on the drawable. The disk cache key,
 * equality and hash all delegate to the wrapped transformation, so two wrappers around equal
 * transformations are interchangeable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class TransformationWrapper implements com.bumptech.glide.load.Transformation {
    public final com.bumptech.glide.load.Transformation wrapped;

    public TransformationWrapper(com.bumptech.glide.load.Transformation resourceTransformation) {
        com.bumptech.glide.util.Preconditions.checkNotNull(resourceTransformation, "Argument must not be null");
        this.wrapped = resourceTransformation;
    }

    @Override // unnamed.ResourceTransformation
    public final com.bumptech.glide.load.engine.Resource transform(Context context, com.bumptech.glide.load.engine.Resource resource, int width, int height) {
        com.bumptech.glide.load.resource.gif.GifDrawable gifState = (com.bumptech.glide.load.resource.gif.GifDrawable) resource.get();
        // The first frame is wrapped in a BitmapResource backed by Glide's bitmap pool, so the
        // wrapped transformation receives the Resource type it expects.
        com.bumptech.glide.load.resource.bitmap.BitmapResource pooledBitmap = new com.bumptech.glide.load.resource.bitmap.BitmapResource(gifState.getFirstFrame(), com.bumptech.glide.Glide.get(context).getBitmapPool());
        com.bumptech.glide.load.Transformation wrapped = this.wrapped;
        com.bumptech.glide.load.engine.Resource transform = wrapped.transform(context, pooledBitmap, width, height);
        // A new resource means the temporary first-frame wrapper is no longer needed and goes back
        // to the pool. When the same resource comes back, recycling would release the bitmap read
        // below.
        if (pooledBitmap != transform) {
            pooledBitmap.recycle();
        }
        Bitmap bitmap = (Bitmap) transform.get();
        gifState.setFrameTransformation(wrapped, bitmap);
        // The incoming resource is returned unchanged, because the effect is carried by the
        // drawable's frame transformation.
        return resource;
    }

    @Override // unnamed.ResourceTransformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransformationWrapper) {
            return this.wrapped.equals(((TransformationWrapper) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
