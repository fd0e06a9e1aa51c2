/*
 * Carries one Bitmap reference as a ViewPropertyBaseCompat subtype.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapWrapper extends ViewPropertyBaseCompat {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
