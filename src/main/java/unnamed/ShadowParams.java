/*
 * Holds a drop shadow's radius, offset and colour. It applies the shadow to a Paint scaled by an
 * alpha factor, and maps it through a Matrix so the shadow follows a transformed drawing.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.utils.MiscUtils;

public final class ShadowParams {
    public float shadowDx;
    public float shadowDy;
    public int shadowColor = 0;
    public float shadowRadius = 0.0f;
    public float[] offsetPoints = null;

    /**
     * offsetPoints is not shared, so each copy allocates its own scratch array on its first
     * transform.
     */
    public ShadowParams(ShadowParams shadowParams) {
        this.shadowRadius = shadowParams.shadowRadius;
        this.shadowDx = shadowParams.shadowDx;
        this.shadowDy = shadowParams.shadowDy;
        this.shadowColor = shadowParams.shadowColor;
        this.offsetPoints = null;
    }

    public final void applyShadow(int i, Paint strokePaint) {
        int alpha = Color.alpha(this.shadowColor);
        int scaledAlpha = MiscUtils.clamp(i, 0, 255);
        // Scales the colour's alpha by i clamped to 0..255. For example, alpha 128 with 255 gives 128. A
        // result of 0 clears the shadow.
        int shadowAlpha = (int) (((alpha / 255.0f) * scaledAlpha) / 255.0f * 255.0f);
        if (shadowAlpha > 0) {
            // The radius is kept above zero because Paint.setShadowLayer removes the shadow layer
            // when the radius is 0.
            strokePaint.setShadowLayer(Math.max(this.shadowRadius, Float.MIN_VALUE), this.shadowDx, this.shadowDy, Color.argb(shadowAlpha, Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor)));
        } else {
            strokePaint.clearShadowLayer();
        }
    }

    public final void applyShadowAlpha(int i) {
        // Unlike applyShadow, this changes the stored colour. Example: alpha 200 with i 128 gives
        // round(200 * 128 / 255) = 100, and the RGB channels are kept.
        this.shadowColor = Color.argb(Math.round((Color.alpha(this.shadowColor) * MiscUtils.clamp(i, 0, 255)) / 255.0f), Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
    }

    public final void transformShadow(Matrix matrix) {
        if (this.offsetPoints == null) {
            this.offsetPoints = new float[2];
        }
        float[] fArr = this.offsetPoints;
        fArr[0] = this.shadowDx;
        fArr[1] = this.shadowDy;
        // mapVectors ignores the matrix's translation, so only scale, rotation and skew move the
        // offset. mapRadius then scales the blur radius to the mapped size of a circle of that
        // radius.
        matrix.mapVectors(fArr);
        this.shadowDx = this.offsetPoints[0];
        this.shadowDy = this.offsetPoints[1];
        this.shadowRadius = matrix.mapRadius(this.shadowRadius);
    }

    public ShadowParams() {
    }
}
