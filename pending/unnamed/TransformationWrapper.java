package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class TransformationWrapper implements ResourceTransformation {
    public final ResourceTransformation wrapped;

    public TransformationWrapper(ResourceTransformation resourceTransformation) {
        // A null transformation throws here, so wrapped is never null.
        CheckUtils.checkNotNull(resourceTransformation, "Argument must not be null");
        this.wrapped = resourceTransformation;
    }

    @Override // unnamed.ResourceTransformation
    public final LoadedResource transform(Context context, LoadedResource resource, int width, int height) {
        // Only the first frame of the animation goes through the wrapped transformation, wrapped
        // as a pooled bitmap.
        GifState gifState = (GifState) resource.get();
        PooledBitmap pooledBitmap = new PooledBitmap(com.bumptech.glide.Glide.get(context).getBitmapPool(), ((AnimatedImageFrameLoader) gifState.holder.loader).firstFrame);
        ResourceTransformation wrapped = this.wrapped;
        LoadedResource transform = wrapped.transform(context, pooledBitmap, width, height);
        // A new resource from the transformation means the first-frame wrapper is no longer needed
        // and goes back to the pool. An unchanged one is the bitmap still in use and must not be
        // released.
        if (pooledBitmap != transform) {
            pooledBitmap.release();
        }
        Bitmap bitmap = (Bitmap) transform.get();
        ((AnimatedImageFrameLoader) gifState.holder.loader).setFrameTransformation(wrapped, bitmap);
        return resource;
    }

    @Override // unnamed.ResourceTransformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Cache key, equals and hashCode all defer to the wrapped transformation, so wrapping
        // changes none of them.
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
