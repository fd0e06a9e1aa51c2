/*
 * Draws a shadow strip along the straight edge from (startX, startY) to endPoint. The strip is a
 * rectangle as long as the edge and shadowDepth tall. It is moved onto the edge by a translate and
 * a rotate and filled with a vertical gradient of the renderer's three colours.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ShadowEdgeOperation extends EdgeOperation {
    public final ShadowPoint endPoint;
    public final float startX;
    public final float startY;

    public ShadowEdgeOperation(ShadowPoint endPoint, float startX, float startY) {
        this.endPoint = endPoint;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void draw(Matrix transform, ShadowRenderer renderer, int shadowDepth, Canvas canvas) {
        float endY = this.endPoint.y;
        float endX = this.endPoint.x;
        float diffY = endY - this.startY;
        float diffX = endX - this.startX;
        // The strip's length is the edge length, e.g. 30 for an edge running 18 across and 24
        // down.
        float width = (float) Math.hypot(diffY, diffX);
        float height = 0.0f;
        RectF bounds = new RectF(0, 0, width, height);
        Matrix tempTransform = this.renderMatrix;
        tempTransform.set(transform);
        tempTransform.preTranslate(this.startX, this.startY);
        float angle = getAngle();
        tempTransform.preRotate(angle);
        renderer.getClass();
        // Grow the zero-height edge upwards by the shadow depth
        bounds.bottom += (float) shadowDepth;
        // With a depth of 8 the rect ends at top -8 and bottom 0, so the strip lies on the
        // negative-y side of the edge line in the rotated frame.
        bounds.offset(0.0f, -shadowDepth);
        // These colour and position arrays are static and overwritten on each draw, so every
        // instance shares them.
        int[] colors = ShadowRenderer.ambientColors;
        colors[0] = renderer.shadowEndColor;
        colors[1] = renderer.shadowMiddleColor;
        colors[2] = renderer.shadowStartColor;
        Paint paint = renderer.edgePaint;
        float left = bounds.left;
        float top = bounds.top;
        float bottom = bounds.bottom;
        float[] positions = ShadowRenderer.ambientPositions;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        LinearGradient shader = new LinearGradient(left, top, left, bottom, colors, positions, tileMode);
        paint.setShader(shader);
        canvas.save();
        canvas.concat(tempTransform);
        canvas.drawRect(bounds, paint);
        canvas.restore();
    }

    public final float getAngle() {
        float endY = this.endPoint.y;
        float endX = this.endPoint.x;
        float diffY = endY - this.startY;
        float diffX = endX - this.startX;
        // atan of the slope gives -90 to 90 degrees; a vertical edge divides by zero in float,
        // giving infinity and plus or minus 90.
        double angle = Math.atan(diffY / diffX);
        return (float) Math.toDegrees(angle);
    }
}
