/*
 * A ScopeLock whose onBitmapReady ignores the bitmap, with a constructor that only forwards the
 * int.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapProcessor extends ScopeLock {
    @Override
    public final void onBitmapReady(Bitmap bitmap) {
    }

    public NoOpBitmapProcessor(int i) {
        super(i);
    }
}
