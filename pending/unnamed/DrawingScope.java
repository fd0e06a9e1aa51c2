/*
 * Declares drawing operations over a draw context. Offsets and sizes are packed as two floats in
 * one long, with x or width in the high 32 bits and y or height in the low 32. The static helpers
 * take a bit mask in which each set bit replaces one argument with a fixed default. They then call
 * an interface method, or for a delegating scope, the delegate's canvas and paint directly.
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.unit.LayoutDirection;

public interface DrawingScope extends DensityScope {

    /**
     * Bit 2 moves topLeft to the origin. Bit 4 sizes the rect to reach the scope's far corner from
     * topLeft. Bit 0x40 passes blend mode 3 instead of 0.
     */
    static void drawOffsetDefaults(DrawingScope drawScope, long color, long topLeft, long size, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        drawScope.drawRectStyled((mask & 0x40) != 0 ? 3 : 0, color, topLeft, (mask & 4) != 0 ? subtractPackedOffsets(drawScope.getSize(), topLeft) : size);
    }

    static void drawRectForLayer(DelegatingDrawScope delegatingDrawScope, PaintBrush brush, long topLeft, long size, long cornerRadius, SharedUtils sharedUtils, int mask) {
        long offset = topLeft;
        if ((mask & 2) != 0) {
            offset = 0;
        }
        // With bit 4 the rect spans the delegate's size minus the offset; bit 0x20 swaps in the
        // shared default draw style.
        long rectSize = (mask & 4) != 0 ? subtractPackedOffsets(delegatingDrawScope.delegate.getSize(), offset) : size;
        SharedUtils drawStyle = (mask & 0x20) != 0 ? DefaultInstanceHolder.DEFAULT_INSTANCE : sharedUtils;
        // Unpacks to left, top, right, bottom and two corner floats: offset (10, 20) with size
        // (30, 40) gives 10, 20, 40, 60. The paint is built at alpha 1.0 with no color filter.
        delegatingDrawScope.delegate.state.canvas.drawArc(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (rectSize >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (rectSize & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xFFFFFFFFL)), delegatingDrawScope.delegate.buildPaint(brush, drawStyle, 1.0f, null, 3, 1));
    }

    /**
     * Subtracts component-wise: packed (100, 50) minus (10, 20) gives (90, 30).
     */
    static long subtractPackedOffsets(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (second & 0xFFFFFFFFL));
        // The y bits are masked to 32 bits so a negative y, whose int bits sign-extend, cannot
        // overwrite x in the high half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static void drawPathDefaults(DrawingScope drawScope, DrawPath path, PaintBrush brush, float alpha, PaintStyle style, int mask) {
        // Bit 4 forces alpha 1, bit 8 the shared default style, and bit 32 blend mode 3 instead of
        // 0.
        float pathAlpha = (mask & 4) != 0 ? 1.0f : alpha;
        drawScope.drawPathWithBrush(path, brush, pathAlpha, (mask & 8) != 0 ? DefaultInstanceHolder.DEFAULT_INSTANCE : style, (mask & 32) != 0 ? 3 : 0);
    }

    static void drawLineWithStroke(DelegatingDrawScope delegatingDrawScope, PaintApplier paintApplier, long start, long end, float strokeWidth, float alpha, int mask) {
        if ((mask & 64) != 0) {
            alpha = 1.0f;
        }
        CanvasDrawer drawer = delegatingDrawScope.delegate;
        DrawCanvas canvas = drawer.state.canvas;
        // The stroke paint is created once and cached on the drawer.
        PaintWrapper strokePaint = drawer.strokePaint;
        if (strokePaint == null) {
            strokePaint = PaintFactory.create();
            strokePaint.setStyle(1);
            drawer.strokePaint = strokePaint;
        }
        Paint paint = (Paint) strokePaint.paint;
        paintApplier.applyTo(alpha, drawer.getSize(), strokePaint);
        // The cached paint keeps whatever an earlier draw set, so each property a line depends on
        // is reset here. Each comparison skips the setter when the value already matches.
        if (!Equality.areEqual((TintFilter) strokePaint.colorFilter, null)) {
            strokePaint.setColorFilter(null);
        }
        if (strokePaint.blendMode != 3) {
            strokePaint.setBlendMode(3);
        }
        if (paint.getStrokeWidth() != strokeWidth) {
            strokePaint.setStrokeWidth(strokeWidth);
        }
        // Miter 4, cap 0 and join 0 are fixed for every line; only width, alpha and what the
        // applier sets vary per call.
        if (paint.getStrokeMiter() != 4.0f) {
            paint.setStrokeMiter(4.0f);
        }
        if (strokePaint.getStrokeCap() != 0) {
            strokePaint.setStrokeCap(0);
        }
        if (strokePaint.getStrokeJoin() != 0) {
            strokePaint.setStrokeJoin(0);
        }
        if (!paint.isFilterBitmap()) {
            strokePaint.setFilterQuality(1);
        }
        canvas.drawLine(start, end, strokePaint);
    }

    static void drawCenteredCircle(DrawingScope drawScope, long color, float radius, long center, int mask) {
        // Bit 4 uses the scope's own center in place of the given point.
        drawScope.drawSizedRect(radius, color, (mask & 4) != 0 ? drawScope.getCenter() : center);
    }

    static void drawImageDefaults(DrawingScope drawScope, Image2 image, long srcSize, long dstSize, float alpha, TintFilter colorFilter, int filterQuality, int mask) {
        // The source offset is always 0. Bit 16 makes the destination size equal the source size,
        // bit 32 forces alpha 1, and bit 512 sets filter quality 1.
        drawScope.drawImage(image, 0, srcSize, (mask & 16) != 0 ? srcSize : dstSize, (mask & 32) != 0 ? 1.0f : alpha, colorFilter, (mask & 512) != 0 ? 1 : filterQuality);
    }

    static void drawArcDefaults(DrawingScope drawScope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, PaintStyle style, int mask) {
        // Only bit 64 is read, forcing alpha 1; every other argument passes through as given.
        drawScope.drawArc(color, startAngle, sweepAngle, topLeft, size, (mask & 64) != 0 ? 1.0f : alpha, style);
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    default long getCenter() {
        return SuperCardsScreen.centerOf(getDrawContext().getSize());
    }

    void drawPathWithBrush(DrawPath path, PaintBrush brush, float alpha, SharedUtils style, int blendMode);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, PaintStyle style);

    void drawCircle(long color, long start, long end, float width);

    void drawFilledRect(long color, long topLeft, long size, long cornerRadius, SharedUtils style, int blendMode);

    void drawImage(Image2 image, long srcOffset, long srcSize, long dstSize, float alpha, TintFilter colorFilter, int filterQuality);

    void drawPathWithStyle(DrawPath path, long color, float alpha, SharedUtils style);

    void drawRectStyled(int blendMode, long color, long topLeft, long size);

    void drawSizedRect(float radius, long color, long center);

    ProductRecyclerBinding getDrawContext();

    LayoutDirection getLayoutDirection();
}
