/*
 * A mutable holder for one Bitmap reference, null until assigned.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public Bitmap bitmap;
}
