/*
 * Declares the drawing surface that callers paint through: clipping, drawing shapes, images and
 * paths, and transform state through save, restore, translate, scale and matrices. Several points
 * and sizes are passed as single long values rather than as float pairs.
 */
package unnamed;

public interface CanvasApi {
    void clipPath(ld path);

    void clipRect(float left, float top, float right, float bottom, int op);

    /**
     * Clips to the four edges of bounds in left, top, right, bottom order and passes op code 1.
     */
    static void clipToBounds(CanvasApi canvas, Bounds2 bounds) {
        canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
    }

    void drawArc(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint);

    void drawCircle(float radius, long center, Paint2 paint);

    void drawImage(Image2 image, Paint2 paint);

    void drawImageRect(Image2 image, long srcOffset, long srcSize, long dstSize, Paint2 paint);

    void drawLine(long start, long end, Paint2 paint);

    void drawOval(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint2 paint);

    void drawPath(ld path, Paint2 paint);

    void drawRect(float left, float top, float right, float bottom, Paint2 paint);

    void drawRoundRect(Bounds2 bounds, Paint2 paint);

    void flush();

    void moveTo(float x, float y);

    void resetMatrix();

    void restore();

    void save();

    void scale(float factor);

    void transform(float[] matrix);

    void translate(float dx, float dy);
}
