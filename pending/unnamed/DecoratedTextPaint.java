/*
 * A TextPaint that takes brush, color, stroke style, shadow and text decoration values and applies
 * them to itself or to a Paint2 delegate that is made on first use. Each setter remembers the last
 * value it applied and returns early when the new value is equal, so repeated calls skip the
 * Android paint updates. Flat colors and gradient brushes share state: setting a color drops the
 * cached shader, and setting a gradient brush clears colorValue.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class DecoratedTextPaint extends TextPaint {
    /**
     * Null until getPaintDelegate first runs, then reused for every later call.
     */
    public Paint2 paintDelegate;
    public int colorInt;
    public PackedColor colorValue;
    /**
     * Shader built on demand for shaderBrush at shaderSize; null when no gradient brush is active.
     */
    public ComputedState shaderState;
    public PaintBrush shaderBrush;
    public PackedSize shaderSize;
    public SharedUtils drawStyle;
    public DecorationFlags decoration;
    public ShadowSpec shadow;

    public DecoratedTextPaint(int i) {
        super(i);
    }

    public final Paint2 getPaintDelegate() {
        Paint2 delegate = this.paintDelegate;
        if (delegate != null) {
            return delegate;
        }
        Paint2 delegate2 = new Paint2(this);
        this.paintDelegate = delegate2;
        return delegate2;
    }

    /**
     * A null brush clears all shader state. A FlatColorBrush becomes a color with alpha applied. A
     * GradientShaderBuilder rebuilds its shader only on change, and any other brush type is
     * reported and ignored.
     */
    public final void setBrush(PaintBrush brush, long size, float alpha) {
        if (brush == null) {
            this.shaderState = null;
            this.shaderBrush = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof FlatColorBrush) {
            setColorValue(ToStringHelper.applyAlpha(alpha, ((FlatColorBrush) brush).color));
            return;
        }
        if (!(brush instanceof GradientShaderBuilder)) {
            Logger2.reportUnexpected();
            return;
        }
        // Rebuilds only for a different brush, a first size or a changed packed size; the same
        // brush at the same size reuses shaderState.
        if (!RuntimeChecks.areEqual(this.shaderBrush, brush) || this.shaderSize == null || !PackedSize.isEqual(this.shaderSize.packedValue, size)) {
            // An unspecified size does not rebuild the shader
            if (size != 9205357640488583168L) {
                this.shaderBrush = brush;
                this.shaderSize = new PackedSize(size);
                this.shaderState = androidx.compose.runtime.f.c(new ShaderBrushSupplier(brush, size));
            }
        }
        getPaintDelegate().setShader(this.shaderState != null ? (Shader) this.shaderState.getValue() : null);
        // Forgets the remembered color, so a later setColorValue with that color is applied again
        // instead of being skipped.
        this.colorValue = null;
        PaintAlphaUtils.applyAlpha(this, alpha);
    }

    public final void setColorInt(int color) {
        if (color == this.colorInt) {
            return;
        }
        getPaintDelegate().setColorInt(color);
        this.colorInt = color;
    }

    public final void setColorValue(long color) {
        // Acts only on a color that is new and is not 16; it also clears any gradient shader so
        // the flat color is what gets drawn.
        if ((this.colorValue == null || !PackedColor.isEqual(this.colorValue.packedValue, color)) && color != 16) {
            this.colorValue = new PackedColor(color);
            setColor(ArgbConverter.toArgb(color));
            this.shaderState = null;
            this.shaderBrush = null;
            this.shaderSize = null;
            setShader(null);
        }
    }

    public final void setDrawStyle(SharedUtils style) {
        if (style != null) {
            if (this.drawStyle == null || !RuntimeChecks.areEqual(this.drawStyle, style)) {
                this.drawStyle = style;
                // The default instance maps to fill. Only StrokeStyle gets stroke settings; any
                // other type is stored first and then only reported.
                if (style.equals(DefaultInstanceHolder.DEFAULT_INSTANCE)) {
                    setStyle(Paint.Style.FILL);
                    return;
                }
                if (!(style instanceof StrokeStyle)) {
                    Logger2.reportUnexpected();
                    return;
                }
                getPaintDelegate().setStyle(1);
                getPaintDelegate().setStrokeCap(((StrokeStyle) style).cap);
                Paint2 paintDelegate = getPaintDelegate();
                float f = ((StrokeStyle) style).miter;
                ((Paint) paintDelegate.paint).setStrokeMiter(f);
                getPaintDelegate().setStrokeJoin(((StrokeStyle) style).join);
                getPaintDelegate().setStrokeWidth(((StrokeStyle) style).width);
                ((Paint) getPaintDelegate().paint).setPathEffect(null);
            }
        }
    }

    public final void setShadow(ShadowSpec shadow) {
        if (shadow != null) {
            if (this.shadow == null || !RuntimeChecks.areEqual(this.shadow, shadow)) {
                this.shadow = shadow;
                if (shadow.equals(ShadowSpec.NONE)) {
                    clearShadowLayer();
                } else {
                    float f2 = this.shadow.blurRadius;
                    // Android removes the shadow layer when the radius is 0, so the smallest
                    // positive float keeps a sharp shadow instead.
                    if (f2 == 0.0f) {
                        f2 = Float.MIN_VALUE;
                    }
                    // The x offset is held as float bits in the high 32 bits of offset and the y
                    // offset in the low 32 bits.
                    setShadowLayer(f2, Float.intBitsToFloat((int) (this.shadow.offset >> 32)), Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L)), ArgbConverter.toArgb(this.shadow.color));
                }
            }
        }
    }

    public final void setTextDecoration(DecorationFlags textDecoration) {
        if (textDecoration != null && (this.decoration == null || !RuntimeChecks.areEqual(this.decoration, textDecoration))) {
            this.decoration = textDecoration;
            int mask = textDecoration.mask;
            // Bit 1 of mask turns on underline and bit 2 turns on strike-through; for example,
            // mask 3 sets both and mask 2 sets only strike-through.
            setUnderlineText((mask | 1) == mask);
            int mask2 = this.decoration.mask;
            setStrikeThruText((mask2 | 2) == mask2);
        }
    }
}
