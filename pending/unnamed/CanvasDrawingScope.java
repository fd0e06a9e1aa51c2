/*
 * Implements a DrawingScope that draws onto whatever canvas `state` holds when each call is made.
 * That canvas starts as EmptyCanvas, with default density, left-to-right direction and size zero.
 * One fill paint and one stroke paint are each created on first use and reused for every later
 * draw. Each draw method first brings the shared paint in line with its arguments, calling a
 * setter only when the current value differs, then hands the paint to the canvas. Because the
 * paints are shared, a paint returned by buildPaint, selectPaint or configurePaint keeps its
 * settings only until the next call reconfigures it.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

import androidx.compose.ui.unit.LayoutDirection;

public final class CanvasDrawingScope implements DrawingScope {
    /**
     * Created lazily with style 1 by selectPaint or drawLine and then reused, so its width, cap,
     * miter and join are whatever the last stroke draw left.
     */
    public Paint2 strokePaint;
    /**
     * Created lazily with style 0 by selectPaint for FillStyle draws.
     */
    public Paint2 fillPaint;
    /**
     * Read afresh on every call, so a canvas, size or density stored here takes effect on the next
     * draw.
     */
    public final DrawState state;
    public final ProductRecyclerBinding drawContext;

    public CanvasDrawingScope() {
        ScreenDensity density = SharedHelpers.defaultDensity;
        LayoutDirection direction = LayoutDirection.Ltr;
        DrawState drawState = new DrawState();
        drawState.density = density;
        drawState.layoutDirection = direction;
        drawState.canvas = EmptyCanvas.INSTANCE;
        drawState.size = 0L;
        state = drawState;
        // The draw context points back at this scope, so code holding only the context can reach
        // it.
        ProductRecyclerBinding context = new ProductRecyclerBinding();
        context.drawScope = this;
        context.transform = new DispatchingCallback(context, 12);
        drawContext = context;
    }

    @Override
    public final ProductRecyclerBinding getDrawContext() {
        return this.drawContext;
    }

    @Override
    public final float getDensity() {
        return this.state.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.state.density.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.state.layoutDirection;
    }

    // Brings the shared paint for the style in line with the brush (or plain black at the given alpha).
    public final Paint2 buildPaint(PaintBrush brush, ShapeStyle style, float alpha, PaintFilter colorFilter,
                                   int blendMode, int filterQuality) {
        Paint2 paint2 = selectPaint(style);
        Paint paint = (Paint) paint2.internalPaint;
        // With a brush, the brush applies itself to the paint for the current size and alpha.
        // Without one, the paint is reset to shader-free black at the requested alpha.
        if (brush != null) {
            brush.applyTo(alpha, getSize(), paint2);
        } else {
            if ((Shader) paint2.shader != null) {
                paint2.setShader(null);
            }
            long currentColor = ColorConversions.fromArgb(paint.getColor());
            long black = PackedColor.Black;
            if (!PackedColor.isEqual(currentColor, black)) {
                paint2.setColor(black);
            }
            // The paint's 0–255 alpha is scaled to 0–1 before comparing, so a stored 255 reads as
            // 1.0 and a full-alpha request needs no setter call.
            if (paint.getAlpha() / 255.0F != alpha) {
                paint2.setAlpha(alpha);
            }
        }

        if (!Equality.areEqual((PaintFilter) paint2.colorFilter, colorFilter)) {
            paint2.setColorFilter(colorFilter);
        }

        if (paint2.blendMode != blendMode) {
            paint2.setBlendMode(blendMode);
        }

        // filterQuality is compared with the bitmap-filter flag read as 0 or 1. A request of 1
        // with filtering on returns the paint unchanged, and any value other than 0 or 1 always
        // goes through setFilterQuality.
        if ((paint.isFilterBitmap() ? 1 : 0) == filterQuality) {
            return paint2;
        } else {
            paint2.setFilterQuality(filterQuality);
            return paint2;
        }
    }

    // Returns the fill paint or the stroke paint set up for the given style.
    public final Paint2 selectPaint(ShapeStyle style) {
        Paint2 paint2;
        // FillStyle is matched by equality with its single instance, and the fill paint needs no
        // per-call stroke settings.
        if (Equality.areEqual(style, FillStyle.INSTANCE)) {
            paint2 = this.fillPaint;
            if (paint2 == null) {
                paint2 = PaintFactory.create();
                paint2.setStyle(0);
                this.fillPaint = paint2;
            }

            return paint2;
        } else if (style instanceof OutlineStyle) {
            paint2 = this.strokePaint;
            if (paint2 == null) {
                paint2 = PaintFactory.create();
                paint2.setStyle(1);
                this.strokePaint = paint2;
            }

            // Each stroke attribute of the OutlineStyle is copied only when it differs, so
            // repeated draws with the same outline do no setter work. The miter goes straight to
            // the platform Paint.
            Paint paint = (Paint) paint2.internalPaint;
            OutlineStyle outline = (OutlineStyle) style;
            float width = outline.width;
            if (paint.getStrokeWidth() != width) {
                paint2.setStrokeWidth(width);
            }

            int cap = outline.cap;
            if (paint2.getStrokeCap() != cap) {
                paint2.setStrokeCap(cap);
            }

            float miter = outline.miter;
            if (paint.getStrokeMiter() != miter) {
                paint.setStrokeMiter(miter);
            }

            int join = outline.join;
            if (paint2.getStrokeJoin() == join) {
                return paint2;
            }
            paint2.setStrokeJoin(join);
            return paint2;
        } else {
            // A style that is neither FillStyle nor an OutlineStyle is reported through
            // Logger2.logUnreachable and yields null.
            Logger2.logUnreachable();
            return null;
        }
    }

    // Brings the shared paint for the style in line with a solid color scaled by alpha.
    public static Paint2 configurePaint(CanvasDrawingScope scope, long color, ShapeStyle style, float alpha,
                                        int blendMode) {
        Paint2 paint2 = scope.selectPaint(style);
        Paint paint = (Paint) paint2.internalPaint;
        // Scales the color's own alpha by the argument; for example, color alpha 0.8 with alpha
        // 0.5 gives 0.4. At 1.0 the color is used as it is.
        if (alpha != 1.0F) {
            color = PackedColor.withAlpha(PackedColor.getAlpha(color) * alpha, color);
        }
        if (!PackedColor.isEqual(ColorConversions.fromArgb(paint.getColor()), color)) {
            paint2.setColor(color);
        }

        // Shader and color filter are cleared so that a brush or filter left by an earlier
        // buildPaint call can't affect the solid color.
        if ((Shader) paint2.shader != null) {
            paint2.setShader(null);
        }

        if (!Equality.areEqual((PaintFilter) paint2.colorFilter, null)) {
            paint2.setColorFilter(null);
        }

        if (paint2.blendMode != blendMode) {
            paint2.setBlendMode(blendMode);
        }

        // Bitmap filtering is switched on with quality 1 whenever it is off, and it is never
        // switched off here.
        if (paint.isFilterBitmap()) {
            return paint2;
        }
        paint2.setFilterQuality(1);
        return paint2;
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth) {
        CanvasApi canvas = this.state.canvas;
        // Uses the stroke paint directly rather than selectPaint. It resets miter to 4, cap and
        // join to 0, and blend mode to 3, so settings left by an earlier OutlineStyle draw don't
        // carry into the line.
        Paint2 paint2 = this.strokePaint;
        if (paint2 == null) {
            paint2 = PaintFactory.create();
            paint2.setStyle(1);
            this.strokePaint = paint2;
        }
        Paint paint = (Paint) paint2.internalPaint;
        if (!PackedColor.isEqual(ColorConversions.fromArgb(paint.getColor()), color)) {
            paint2.setColor(color);
        }
        if ((Shader) paint2.shader != null) {
            paint2.setShader(null);
        }
        if (!Equality.areEqual((PaintFilter) paint2.colorFilter, null)) {
            paint2.setColorFilter(null);
        }
        if (paint2.blendMode != 3) {
            paint2.setBlendMode(3);
        }
        if (paint.getStrokeWidth() != strokeWidth) {
            paint2.setStrokeWidth(strokeWidth);
        }
        if (paint.getStrokeMiter() != 4.0F) {
            paint.setStrokeMiter(4.0F);
        }
        if (paint2.getStrokeCap() != 0) {
            paint2.setStrokeCap(0);
        }
        if (paint2.getStrokeJoin() != 0) {
            paint2.setStrokeJoin(0);
        }
        if (!paint.isFilterBitmap()) {
            paint2.setFilterQuality(1);
        }
        canvas.drawLine(start, end, paint2);
    }

    @Override
    public final void drawPath(GraphicsPath path, PaintBrush brush, float alpha, ShapeStyle style, int blendMode) {
        // Brush-based path with no color filter and filter quality 1.
        this.state.canvas.drawPath(path, this.buildPaint(brush, style, alpha, null, blendMode, 1));
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size,
                              float alpha, OutlineStyle style) {
        CanvasApi canvas = this.state.canvas;
        // topLeft and size each pack two floats as raw bits, the first in the high 32 bits and the
        // second in the low 32. For example, a top-left of (10, 20) and a size of (30, 40) give
        // the bounds 10, 20, 40, 60.
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + top;
        // The bounds and both angles go to canvas.drawOval, with a solid-color paint for the given
        // OutlineStyle at blend mode 3.
        canvas.drawOval(left, top, right, bottom, startAngle, sweepAngle,
                configurePaint(this, color, style, alpha, 3));
    }

    @Override
    public final void drawSizedRect(float radius, long color, long center) {
        FillStyle style = FillStyle.INSTANCE;
        // Draws a filled circle of the given radius at the packed center, at full alpha.
        this.state.canvas.drawCircle(radius, center, configurePaint(this, color, style, 1.0F, 3));
    }

    @Override
    public final void drawImage(Image2 image, long srcOffset, long srcSize, long dstSize,
                                float alpha, PaintFilter colorFilter, int filterQuality) {
        FillStyle style = FillStyle.INSTANCE;
        // With no brush, buildPaint leaves the paint black at the given alpha, so the image is
        // drawn with that alpha, the color filter and the requested filter quality.
        this.state.canvas.drawImageRect(image, srcOffset, srcSize, dstSize,
                this.buildPaint(null, style, alpha, colorFilter, 3, filterQuality));
    }

    public final void drawImageSimple(Image2 image, PaintFilter colorFilter) {
        FillStyle style = FillStyle.INSTANCE;
        // Same as drawImage but with alpha 1 and filter quality 1, drawing the whole image through
        // canvas.drawImage.
        this.state.canvas.drawImage(image, this.buildPaint(null, style, 1.0F, colorFilter, 3, 1));
    }

    @Override
    public final void drawFilledRect(long color, long topLeft, long size, long cornerRadius,
                                     ShapeStyle style, int blendMode) {
        CanvasApi canvas = this.state.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + top;
        // cornerRadius unpacks the same way as the offsets, giving the first radius from the high
        // bits and the second from the low bits. Both go to canvas.drawArc along with the
        // rectangle bounds.
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
        canvas.drawArc(left, top, right, bottom, radiusX, radiusY,
                configurePaint(this, color, style, 1.0F, blendMode));
    }

    @Override
    public final void drawRectStyled(int blendMode, long color, long topLeft, long size) {
        FillStyle style = FillStyle.INSTANCE;
        CanvasApi canvas = this.state.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + top;
        // Always filled at full alpha, with the caller's blend mode.
        canvas.drawRect(left, top, right, bottom,
                configurePaint(this, color, style, 1.0F, blendMode));
    }

    @Override
    public final void drawPathWithStyle(GraphicsPath path, long color, float alpha, ShapeStyle style) {
        // Solid-color counterpart of drawPath: configurePaint applies the color and alpha scaling
        // instead of a brush.
        this.state.canvas.drawPath(path, configurePaint(this, color, style, alpha, 3));
    }
}
