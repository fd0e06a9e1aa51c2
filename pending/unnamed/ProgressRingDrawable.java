/*
 * Draws an animated circular progress ring: a background circle, a stroked arc and an optional
 * arrow head, all styled from one shared RingState. A repeating 0-to-1 ValueAnimator is given
 * listeners over that same state. applyTransformation turns a fraction into arc start, end and
 * rotation on the RingState, plus a whole-canvas rotation on this drawable, and draw renders from
 * those values. start saves the current arc into the prev* fields and then plays either a short
 * pass that collapses a visible arc or a full cycle from zero. stop resets everything.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class ProgressRingDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final ArcInterpolator ARC_INTERPOLATOR = new ArcInterpolator(1);
    /**
     * Single-entry palette of opaque black (0xFF000000), so interpolateColor blends that entry
     * with itself.
     */
    public static final int[] COLORS = {-16777216};

    public final ValueAnimator animator;
    public final RingState ring;
    public final Resources resources;
    /**
     * Degrees that draw rotates the whole canvas by, around the bounds centre.
     */
    public float rotation;
    /**
     * When true, applyTransformation runs the collapse branch instead of the grow-and-shrink
     * cycle; start sets it.
     */
    public boolean finishing;
    /**
     * Added to the fraction before it is scaled by 216 degrees in applyTransformation.
     */
    public float rotationOffset;

    public ProgressRingDrawable(Context context) {
        // getClass on a null context throws a NullPointerException, so a null context fails here.
        context.getClass();
        Resources resources = context.getResources();
        this.resources = resources;
        RingState ringState = new RingState();
        this.ring = ringState;
        ringState.palette = COLORS;
        ringState.selectColor(0);
        ringState.strokeWidth = 2.5f;
        ringState.strokePaint.setStrokeWidth(2.5f);
        invalidateSelf();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addUpdateListener(new RingUpdateListener(this, ringState));
        // A repeat count of -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each cycle
        // starts again from 0.
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        ofFloat.setInterpolator(LINEAR_INTERPOLATOR);
        ofFloat.addListener(new RingCycleListener(this, ringState));
        this.animator = ofFloat;
    }

    /**
     * Only in the last quarter of a cycle is each ARGB byte blended linearly from the current
     * palette entry toward the next one, wrapping at the end; f = 0.875 gives f2 = 0.5, the
     * halfway point. Below that the plain palette entry is used.
     */
    public static void interpolateColor(float f, RingState ringState) {
        if (f > 0.75f) {
            float f2 = (f - 0.75f) / 0.25f;
            int[] iArr = ringState.palette;
            int i = ringState.colorIndex;
            int i2 = iArr[i];
            int i3 = iArr[(i + 1) % iArr.length];
            int i4 = (i2 >> 24) & 255;
            int i5 = (i2 >> 16) & 255;
            int i6 = (i2 >> 8) & 255;
            int i7 = i2 & 255;
            ringState.currentColor = ((i4 + ((int) ((((i3 >> 24) & 255) - i4) * f2))) << 24) | ((i5 + ((int) ((((i3 >> 16) & 255) - i5) * f2))) << 16) | ((i6 + ((int) ((((i3 >> 8) & 255) - i6) * f2))) << 8) | (i7 + ((int) (f2 * ((i3 & 255) - i7))));
            return;
        }
        ringState.currentColor = ringState.palette[ringState.colorIndex];
    }

    /**
     * In the collapse branch the arc start moves from prevArcStart toward prevArcEnd - 0.01 while
     * the end stays fixed. The rotation target is floor(prevArcRotation / 0.8) + 1; for example,
     * prev 0.5 gives a target of 1.
     */
    public final void applyTransformation(float f, RingState ringState, boolean z) {
        float end;
        if (this.finishing) {
            interpolateColor(f, ringState);
            float floor = (float) (Math.floor(ringState.prevArcRotation / 0.8f) + 1.0d);
            float f2 = ringState.prevArcStart;
            float f3 = ringState.prevArcEnd;
            ringState.arcStart = ((f3 - 0.01f) - f2) * f + f2;
            ringState.arcEnd = f3;
            ringState.arcRotation = StringAppender.interpolate(floor, ringState.prevArcRotation, f, ringState.prevArcRotation);
            return;
        }
        // A final fraction of 1 is skipped unless z is set, which leaves the last drawn arc in
        // place.
        if (f == 1.0f && !z) {
            return;
        }
        float f4 = ringState.prevArcRotation;
        float f5 = ringState.prevArcStart;
        ArcInterpolator arcInterpolator = ARC_INTERPOLATOR;
        // First half: the end grows to prevArcStart + 0.01 + 0.79·g(f/0.5), where g is
        // ARC_INTERPOLATOR. Second half: the end is held at prevArcStart + 0.79 and the start is
        // advanced, so the arc length shrinks to 0.01 + 0.79·(1 - g).
        if (f < 0.5f) {
            end = (arcInterpolator.getInterpolation(f / 0.5f) * 0.79f) + 0.01f + f5;
        } else {
            float f6 = f5 + 0.79f;
            f5 = f6 - (((1.0f - arcInterpolator.getInterpolation((f - 0.5f) / 0.5f)) * 0.79f) + 0.01f);
            end = f6;
        }
        // Arc rotation advances 0.21 turns per cycle; with f = 0.25 and a zero offset, the canvas
        // rotation is 54 degrees.
        float f7 = (0.20999998f * f) + f4;
        float f8 = (f + this.rotationOffset) * 216.0f;
        ringState.arcStart = f5;
        ringState.arcEnd = end;
        ringState.arcRotation = f7;
        this.rotation = f8;
    }

    /**
     * Arguments are in dp and are multiplied by display density; at density 2, a stroke of 3
     * becomes 6 px. The colour index is also reset to the first palette entry.
     */
    public final void setDimensions(float f, float f2, float f3, float f4) {
        float f5 = this.resources.getDisplayMetrics().density;
        float f6 = f2 * f5;
        RingState ringState = this.ring;
        ringState.strokeWidth = f6;
        ringState.strokePaint.setStrokeWidth(f6);
        ringState.centerRadius = f * f5;
        ringState.selectColor(0);
        ringState.arrowWidth = (int) (f3 * f5);
        ringState.arrowHeight = (int) (f4 * f5);
    }

    /**
     * Size 0 selects the larger dimension set; any other value selects the smaller one.
     */
    public final void setSize(int i) {
        if (i == 0) {
            setDimensions(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setDimensions(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        RingState ringState = this.ring;
        Paint paint = ringState.strokePaint;
        RectF rectF = ringState.arcRect;
        float f = ringState.centerRadius;
        // The ring radius is centerRadius plus half the stroke. A non-positive centerRadius fits
        // the ring inside the bounds instead; for example, bounds of 100x80 with a stroke of 6 and
        // an arrow width of 20 at scale 1 give 40 - max(10, 3) = 30.
        float f2 = (ringState.strokeWidth / 2.0f) + f;
        if (f <= 0.0f) {
            f2 = (Math.min(bounds.width(), bounds.height()) / 2.0f) - Math.max((ringState.arrowWidth * ringState.arrowScale) / 2.0f, ringState.strokeWidth / 2.0f);
        }
        rectF.set(bounds.centerX() - f2, bounds.centerY() - f2, bounds.centerX() + f2, bounds.centerY() + f2);
        // Start angle and sweep are in degrees; the sweep reduces to (arcEnd - arcStart) * 360.
        float f3 = (ringState.arcStart + ringState.arcRotation) * 360.0f;
        float f4 = ((ringState.arcEnd + ringState.arcRotation) * 360.0f) - f3;
        paint.setColor(ringState.currentColor);
        paint.setAlpha(ringState.alpha);
        float f5 = ringState.strokeWidth / 2.0f;
        // The circle is drawn half a stroke inside the arc rect, and the inset is undone before
        // the arc is drawn.
        rectF.inset(f5, f5);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, ringState.circlePaint);
        float f6 = -f5;
        rectF.inset(f6, f6);
        canvas.drawArc(rectF, f3, f4, false, paint);
        Paint paint2 = ringState.arrowPaint;
        if (ringState.showArrow) {
            Path path = ringState.arrowPath;
            // The arrow Path is created once and reset on later draws, so no new Path is allocated
            // per frame.
            if (path == null) {
                Path path2 = new Path();
                ringState.arrowPath = path2;
                path2.setFillType(Path.FillType.EVEN_ODD);
            } else {
                path.reset();
            }
            float min = Math.min(rectF.width(), rectF.height()) / 2.0f;
            float f7 = ((ringState.arrowWidth * ringState.arrowScale) / 2.0f) + 0.0f;
            ringState.arrowPath.moveTo(0.0f, 0.0f);
            ringState.arrowPath.lineTo(ringState.arrowWidth * ringState.arrowScale, 0.0f);
            ringState.arrowPath.lineTo((ringState.arrowWidth * ringState.arrowScale) / 2.0f, ringState.arrowHeight * ringState.arrowScale);
            // The triangle is placed at the right edge of the ring, just below the centre line,
            // and then rotated to the arc's end angle.
            ringState.arrowPath.offset((rectF.centerX() + min) - f7, rectF.centerY() + (ringState.strokeWidth / 2.0f));
            ringState.arrowPath.close();
            paint2.setColor(ringState.currentColor);
            paint2.setAlpha(ringState.alpha);
            canvas.save();
            canvas.rotate(f3 + f4, rectF.centerX(), rectF.centerY());
            canvas.drawPath(ringState.arrowPath, paint2);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override // android.graphics.drawable.Animatable
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.ring.alpha = i;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        // The filter is set only on the stroke paint, so the arrow and the background circle are
        // unaffected.
        this.ring.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Animatable
    public final void start() {
        ValueAnimator valueAnimator = this.animator;
        // Cancelling first means the prev* snapshot below is taken from a stopped animation.
        valueAnimator.cancel();
        RingState ringState = this.ring;
        ringState.prevArcStart = ringState.arcStart;
        ringState.prevArcEnd = ringState.arcEnd;
        ringState.prevArcRotation = ringState.arcRotation;
        // A visible arc is first collapsed in a 666 ms pass; an empty arc starts the 1332 ms cycle
        // from zero.
        if (ringState.arcEnd != ringState.arcStart) {
            this.finishing = true;
            valueAnimator.setDuration(666L);
            valueAnimator.start();
        } else {
            ringState.selectColor(0);
            ringState.prevArcStart = 0.0f;
            ringState.prevArcEnd = 0.0f;
            ringState.prevArcRotation = 0.0f;
            ringState.arcStart = 0.0f;
            ringState.arcEnd = 0.0f;
            ringState.arcRotation = 0.0f;
            valueAnimator.setDuration(1332L);
            valueAnimator.start();
        }
    }

    @Override // android.graphics.drawable.Animatable
    public final void stop() {
        // rotationOffset is left as it is, while rotation, the arrow, the colour and the arc all
        // return to zero.
        this.animator.cancel();
        this.rotation = 0.0f;
        RingState ringState = this.ring;
        if (ringState.showArrow) {
            ringState.showArrow = false;
        }
        ringState.selectColor(0);
        ringState.prevArcStart = 0.0f;
        ringState.prevArcEnd = 0.0f;
        ringState.prevArcRotation = 0.0f;
        ringState.arcStart = 0.0f;
        ringState.arcEnd = 0.0f;
        ringState.arcRotation = 0.0f;
        invalidateSelf();
    }
}
