/*
 * Provides a CanvasApi in which every operation throws UnsupportedOperationException: drawing,
 * clipping, transforms, save and restore, and flush. It keeps no state, so one shared instance
 * serves all callers. Any code path that draws into it fails on its first call rather than
 * silently drawing nothing.
 */
package unnamed;

public final class UnsupportedCanvas implements CanvasApi {
    /**
     * Shared singleton; the class has no fields that could differ between instances.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint2 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, Paint2 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(Image2 image, Paint2 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(Image2 image, long srcOffset, long srcSize, long dstOffset, Paint2 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, Paint2 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(GraphicsPath path, Paint2 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, Paint2 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(Bounds2 bounds, Paint2 paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even flush throws, so this canvas cannot act as a harmless no-op sink at the end of a
     * drawing pass.
     */
    @Override
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    /**
     * save and restore both throw, so no save count is tracked and no pairing between them has to
     * hold.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float factor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void transform(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(GraphicsPath path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    /**
     * resetMatrix throws like the other transform calls, since no matrix is ever kept.
     */
    @Override
    public final void resetMatrix() {
        throw new UnsupportedOperationException();
    }
}
