/*
 * Static helpers for image geometry: a matrix that maps one rectangle onto another with rotation
 * and mirroring, width and height swapped for quarter turns, and an aspect-ratio check with a
 * one-pixel tolerance. Rotations must be multiples of 90 degrees.
 */
package unnamed;

import androidx.core.util.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class ImageUtil {
    public static final RectF NORMALIZED_RECT = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    public static Matrix createRectTransform(RectF rectF, RectF rectF2, int i, boolean z) {
        Matrix matrix = new Matrix();
        Matrix.ScaleToFit scaleToFit = Matrix.ScaleToFit.FILL;
        // Mapping into the square centred on the origin first makes the rotation and the flip turn
        // about the rectangle's centre; the second matrix then stretches the result onto the
        // target.
        matrix.setRectToRect(rectF, NORMALIZED_RECT, scaleToFit);
        matrix.postRotate(i);
        if (z) {
            // The mirror comes after the rotation, so it flips the already rotated image
            // horizontally.
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(NORMALIZED_RECT, rectF2, scaleToFit);
        matrix.postConcat(matrix2);
        return matrix;
    }

    public static Size getRotatedSize(Size size, int i) {
        Preconditions.checkArgument(i % 90 == 0, "Invalid rotation degrees: " + i);
        // For example, 640x480 at -90 degrees normalizes to 270 and becomes 480x640.
        return isRotated90or270(normalizeDegrees(i)) ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static boolean isRotated90or270(int i) {
        if (i != 90 && i != 270) {
            if (i != 0 && i != 180) {
                // Only 0, 90, 180 and 270 are accepted, so any other value, including an
                // unnormalized 360, throws.
                Intrinsics.throwIllegalArgument("Invalid rotation degrees: " + i);
                return false;
            }
            return false;
        }
        return true;
    }

    public static boolean isAspectRatioCompatible(Size size, boolean z, Size size2) {
        float width;
        float height;
        if (z) {
            width = (float) size.getWidth() / size.getHeight();
            height = width;
        } else {
            // Outside exact mode the source ratio becomes a range by shifting each side by one
            // pixel: 640x480 spans 639/481 ≈ 1.328 to 641/479 ≈ 1.338.
            width = (size.getWidth() + 1.0f) / (size.getHeight() - 1.0f);
            height = (size.getWidth() - 1.0f) / (size.getHeight() + 1.0f);
        }
        float width2 = (size2.getWidth() + 1.0f) / (size2.getHeight() - 1.0f);
        // The sizes are compatible when the two ranges overlap, each range's upper end reaching
        // the other's lower end.
        return width >= (size2.getWidth() - 1.0f) / (size2.getHeight() + 1.0f) && width2 >= height;
    }

    public static int normalizeDegrees(int i) {
        // Adding 360 before the second modulo makes negatives positive: -90 stays -90 after the
        // first modulo, then becomes 270.
        return ((i % 360) + 360) % 360;
    }

    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
