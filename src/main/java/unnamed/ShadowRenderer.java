/*
 * Holds the paints, path and colour values used for drawing shadows; setBaseColor derives three
 * alpha variants of one colour and applies the first to ambientPaint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public final Paint ambientPaint;
    public int ambientShadowColor;
    public final Paint clearPaint;
    public final Paint cornerShadowPaint;
    public final Paint edgeShadowPaint;
    public final Path path;
    public int spotShadowColor;
    public int umbraShadowColor;
    /**
     * These static arrays are shared by every instance, and the colour arrays start zero-filled.
     */
    public static final float[] ambientPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] ambientColors = new int[3];
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];

    public final void setBaseColor(int baseColor) {
        // Alpha is out of 255: 68 is 0x44 and 20 is 0x14, so opaque black gives 0x44000000 and
        // 0x14000000, and the umbra colour is fully transparent.
        this.ambientShadowColor = ColorUtils.setAlphaComponent(baseColor, 68);
        this.spotShadowColor = ColorUtils.setAlphaComponent(baseColor, 20);
        this.umbraShadowColor = ColorUtils.setAlphaComponent(baseColor, 0);
        this.ambientPaint.setColor(this.ambientShadowColor);
    }

    public ShadowRenderer() {
        this.path = new Path();
        this.clearPaint = new Paint();
        // ambientPaint must exist before setBaseColor runs, because that method sets this paint's
        // colour.
        this.ambientPaint = new Paint();
        // opaque black
        setBaseColor(-16777216);
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; the edge paint copies this paint's flags and fill style.
        this.cornerShadowPaint = new Paint(4);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
    }
}
