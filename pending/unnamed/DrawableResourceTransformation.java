/*
 * Lets a bitmap transformation work on drawable resources. The drawable is first drawn into a
 * bitmap from the bitmap cache fetched for the context, then the wrapped transformation runs on
 * that bitmap, and the result is wrapped back as a drawable resource. Equality, hash and digest
 * all delegate to the wrapped transformation alone, so isRequired never changes cache keys.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableResourceTransformation implements ResourceTransformation {
   public final boolean isRequired;
   public final ResourceTransformation wrapped;

   public DrawableResourceTransformation(ResourceTransformation wrapped, boolean isRequired) {
      this.wrapped = wrapped;
      this.isRequired = isRequired;
   }

   @Override
   public PooledResource transform(Context context, PooledResource resource, int outWidth, int outHeight) {
      BitmapCache bitmapPool = com.bumptech.glide.a.a(context).M;
      Drawable drawable = (Drawable)resource.get();
      BitmapBackedResource bitmap = DrawableConverter.toBitmap(bitmapPool, drawable, outWidth, outHeight);
      // A failed conversion is tolerated when isRequired is false, and the untouched input is
      // returned. Otherwise an error is reported and, if that call returns, the method falls
      // through to return null.
      if (bitmap == null) {
         if (!this.isRequired) {
            return resource;
         } else {
            LayoutHelperBase.reportError("Unable to convert ", drawable, " to a Bitmap");
         }
      } else {
         PooledResource transformed = this.wrapped.transform(context, bitmap, outWidth, outHeight);
         // If the wrapped transformation handed back the same bitmap it received, nothing changed.
         // The intermediate bitmap is released and the original drawable resource is kept.
         if (transformed.equals(bitmap)) {
            transformed.recycle();
            return resource;
         } else {
            // A changed bitmap is wrapped back into a drawable-style resource using the context's
            // resources.
            Resources resources = context.getResources();
            return new BitmapBackedResource(resources, transformed);
         }
      }
      return null;
   }

   @Override
   public boolean equals(Object o) {
      if (o instanceof DrawableResourceTransformation) {
         DrawableResourceTransformation other = (DrawableResourceTransformation)o;
         return this.wrapped.equals(other.wrapped);
      }
      return false;
   }

   @Override
   public int hashCode() {
      return this.wrapped.hashCode();
   }

   @Override
   public void updateDigest(MessageDigest messageDigest) {
      this.wrapped.updateDigest(messageDigest);
   }
}
