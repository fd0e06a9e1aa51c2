/*
 * Lottie content that draws onto a canvas under a matrix, alpha and shadow settings, and maps
 * bounds through a matrix.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasShapeRenderer extends Content {
    void drawLayer(Canvas canvas, Matrix matrixToApply, int alpha, ShadowParams shadowParams);

    void mapRectBounds(RectF rectToTransform, Matrix matrixToTransformWith, boolean isNested);
}
