/*
 * Interface for a drawing layer's backing implementation, with setters and getters for alpha,
 * scale, rotation, translation, shadow colours, camera distance, blending and compositing. It also
 * has methods to record content, draw it onto a canvas, and discard, release or reset it. isValid
 * defaults to true, so implementations override it only when they can become unusable.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayerBackend {
    DrawCallback DEFAULT_CALLBACK = DrawCallback.DEFAULT;

    default boolean isValid() {
        return true;
    }

    void setCameraDistance(float value);

    float getCameraDistance();

    float getRotationZ();

    void discardDisplayList();

    void setClip(boolean clip);

    float getRotationY();

    void setCompositingStrategy(int strategy);

    /**
     * Takes the density, layout direction, a layer object and a callback to use while recording.
     */
    void record(GraphicsDensity density, LayoutDirection layoutDirection, androidx.compose.ui.graphics.layer.a layer, FragmentAction block);

    void setSpotShadowColor(long color);

    Matrix calculateMatrix();

    void setRotationZ(float value);

    float getRotationX();

    float getShadowElevation();

    int getCompositingStrategy();

    float getAlpha();

    float getScaleX();

    void setAlpha(float value);

    void setScaleX(float value);

    void setScaleY(float value);

    void setOutline(Outline outline, long size);

    void setBlendMode(int mode);

    void release();

    void draw(CanvasHolder canvas);

    int getBlendMode();

    ColorFilterValue getColorFilter();

    void setTranslationX(float value);

    void setPosition(int x, int y, long size);

    float getScaleY();

    float getTranslationX();

    void setPivotOffset(long offset);

    long getSpotShadowColor();

    void invalidate();

    void setTranslationY(float value);

    float getTranslationY();

    void prepare();

    long getAmbientShadowColor();

    void setAmbientShadowColor(long color);

    void reset();
}
