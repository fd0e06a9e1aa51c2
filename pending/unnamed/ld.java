/*
 * Wraps an android.graphics.Path and applies shape operations to it. It can add a rounded
 * rectangle from a CornerRect, read the bounds, combine two paths with a boolean operation, set
 * the fill rule and translate the path. The RectF, radii array and Matrix fields are allocated on
 * first use and reused by later calls, so concurrent calls on one instance would share them.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ld {
    public RectF b;
    public float[] c;
    public Matrix d;
    public final Path a;

    public ld(Path path) {
        this.a = path;
    }

    /**
     * Copies the CornerRect edges into the reusable RectF and unpacks the four corner radii into
     * the eight-entry array in top-left, top-right, bottom-right, bottom-left order, as
     * Path.addRoundRect expects. It then appends the shape counter-clockwise to the wrapped path.
     */
    public static void a(ld androidPath, CornerRect cornerRect) {
        if (androidPath.b == null) {
            androidPath.b = new RectF();
        }
        RectF rectF = androidPath.b;
        // getClass here and below acts only as a null check that throws NullPointerException.
        rectF.getClass();
        rectF.set(cornerRect.left, cornerRect.top, cornerRect.right, cornerRect.bottom);
        if (androidPath.c == null) {
            androidPath.c = new float[8];
        }
        float[] fArr = androidPath.c;
        fArr.getClass();
        // each radius packs x in the high 32 bits and y in the low 32 bits
        long j = cornerRect.topLeftRadius;
        int i = (int) (j >> 32);
        fArr[0] = Float.intBitsToFloat(i);
        fArr[1] = Float.intBitsToFloat((int) (j & 4294967295L));
        long j2 = cornerRect.topRightRadius;
        fArr[2] = Float.intBitsToFloat((int) (j2 >> 32));
        fArr[3] = Float.intBitsToFloat((int) (j2 & 4294967295L));
        long j3 = cornerRect.bottomRightRadius;
        fArr[4] = Float.intBitsToFloat((int) (j3 >> 32));
        fArr[5] = Float.intBitsToFloat((int) (j3 & 4294967295L));
        long j4 = cornerRect.bottomLeftRadius;
        fArr[6] = Float.intBitsToFloat((int) (j4 >> 32));
        fArr[7] = Float.intBitsToFloat((int) (j4 & 4294967295L));
        Path path = androidPath.a;
        RectF rectF2 = androidPath.b;
        rectF2.getClass();
        float[] fArr2 = androidPath.c;
        fArr2.getClass();
        path.addRoundRect(rectF2, fArr2, Path.Direction.CCW);
    }

    /**
     * Computes the bounds into the cached RectF and returns them as a fresh FloatRect, so callers
     * never hold the reused RectF.
     */
    public final FloatRect b() {
        if (this.b == null) {
            this.b = new RectF();
        }
        RectF rectF = this.b;
        rectF.getClass();
        this.a.computeBounds(rectF, true);
        return new FloatRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * Replaces this path with the combination of the two given paths and returns the result of
     * Path.op. Code 0 is difference, 1 intersect, 2 union, 4 reverse difference, and any other
     * value, 3 included, is XOR.
     */
    public final boolean c(ld androidPath, ld androidPath2, int i) {
        Path.Op op;
        if (i == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (i == 1) {
            op = Path.Op.INTERSECT;
        } else if (i == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else if (i == 2) {
            op = Path.Op.UNION;
        } else {
            op = Path.Op.XOR;
        }
        // Because the parameters are already typed ld, these checks fail only for null, which is
        // logged and reported as false without touching this path.
        if (!(androidPath instanceof ld)) {
            Logger3.error("Unable to obtain android.graphics.Path");
            return false;
        }
        Path path = androidPath.a;
        if (!(androidPath2 instanceof ld)) {
            Logger3.error("Unable to obtain android.graphics.Path");
            return false;
        }
        return this.a.op(path, androidPath2.a, op);
    }

    public final void d(int i) {
        Path.FillType fillType;
        // Only 1 selects even-odd filling; 0 and every other value select non-zero winding.
        if (i == 1) {
            fillType = Path.FillType.EVEN_ODD;
        } else {
            fillType = Path.FillType.WINDING;
        }
        this.a.setFillType(fillType);
    }

    /**
     * Translates the path by an offset packed as two float bit patterns, x in the high 32 bits and
     * y in the low 32. Packing 10f and 20f moves every point by (10, 20).
     */
    public final void e(long j) {
        Matrix matrix = this.d;
        if (matrix == null) {
            this.d = new Matrix();
        } else {
            // Resetting clears the previous translation, so offsets replace one another in the
            // matrix, while the path itself is still moved cumulatively by each call.
            matrix.reset();
        }
        Matrix matrix2 = this.d;
        matrix2.getClass();
        matrix2.setTranslate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (4294967295L & j)));
        Matrix matrix3 = this.d;
        matrix3.getClass();
        this.a.transform(matrix3);
    }
}
