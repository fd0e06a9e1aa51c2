/*
 * Static graphics helpers for trimming a path to a fraction of its length with an offset, closing
 * a resource quietly, reading the system display density and scaling a bitmap. trimPath takes its
 * PathMeasure and two scratch paths from the pooled holders and writes the result back into the
 * caller's path.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class GraphicsUtils {
    public static final Matrix tmpMatrix = new Matrix();
    public static final ComposeThreadLocal measurePool = new ComposeThreadLocal(4);
    public static final ComposeThreadLocal path1Pool = new ComposeThreadLocal(5);
    public static final ComposeThreadLocal path2Pool = new ComposeThreadLocal(6);
    public static final ComposeThreadLocal pathPool = new ComposeThreadLocal(7);
    public static final float SQRT2_HALF = (float) (Math.sqrt(2.0d) / 2.0d);

    /**
     * Example with length 100, start 0.8, end 0.2 and offset 0.5: the ends sort to 20 and 80, then
     * shift to 70 and 130, and the result is segment 70..100 with segment 0..30 appended.
     */
    public static final void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = (PathMeasure) measurePool.get();
        Path path1 = (Path) path1Pool.get();
        Path path2 = (Path) path2Pool.get();
        pathMeasure.setPath(path, false);
        float pathMeasureLength = pathMeasure.getLength();
        // The path stays unchanged for start 1 with end 0, for a length under 1, or for a span
        // within 0.01 of the full length.
        if (start == 1.0f && end == 0.0f) {
            return;
        }
        if (pathMeasureLength < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            return;
        }
        float start2 = start * pathMeasureLength;
        float end2 = end * pathMeasureLength;
        float start3 = Math.min(start2, end2);
        float end3 = Math.max(start2, end2);
        float startWithOffset = start3 + (offset * pathMeasureLength);
        float endWithOffset = end3 + (offset * pathMeasureLength);
        float sw = startWithOffset;
        // Both ends must overshoot before they wrap; integer floorMod drops fractions, so 250.7 on
        // length 100 becomes 50.
        if (sw >= pathMeasureLength && endWithOffset >= pathMeasureLength) {
            sw = Math.floorMod((int) sw, (int) pathMeasureLength);
            endWithOffset = Math.floorMod((int) endWithOffset, (int) pathMeasureLength);
        }
        float sw2 = sw;
        if (sw2 < 0.0f) {
            sw2 = Math.floorMod((int) sw2, (int) pathMeasureLength);
        }
        float ew = endWithOffset;
        if (ew < 0.0f) {
            ew = Math.floorMod((int) ew, (int) pathMeasureLength);
        }
        if (sw2 == ew) {
            path.reset();
            return;
        }
        // A start past the end means the span crosses the path's origin, and the negative start
        // makes the branch below add the wrapped piece.
        if (sw2 >= ew) {
            sw2 -= pathMeasureLength;
        }
        path1.reset();
        pathMeasure.getSegment(sw2, ew, path1, true);
        if (ew > pathMeasureLength) {
            path2.reset();
            pathMeasure.getSegment(0.0f, ew % pathMeasureLength, path2, true);
            path1.addPath(path2);
        } else if (sw2 < 0.0f) {
            path2.reset();
            pathMeasure.getSegment(sw2 + pathMeasureLength, pathMeasureLength, path2, true);
            path1.addPath(path2);
        }
        path.set(path1);
    }

    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception e) {
        }
    }

    public static final float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The source is recycled whenever it is rescaled, so callers must use only the returned
     * bitmap.
     */
    public static final Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
            return bitmap;
        }
        Bitmap result = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        bitmap.recycle();
        return result;
    }
}
