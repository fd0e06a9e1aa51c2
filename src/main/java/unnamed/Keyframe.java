/*
 * Describes one keyframe of a Lottie animation. It holds the start and end values, the start frame
 * and an optional end frame, and interpolators for the whole value or for x and y separately. The
 * constructors set a shared interpolator, separate x and y interpolators, or all three. The
 * GradientColor and single-value forms have no composition and span Float.MIN_VALUE to
 * Float.MAX_VALUE. getStartProgress and getEndProgress turn frames into fractions of the
 * composition's frame range and cache the result, with Float.MIN_VALUE marking a progress not yet
 * computed.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;

public class Keyframe {
    public final Interpolator interpolator;
    public final float startFrame;
    @Nullable
    public Float endFrame;
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public final Object startValue;
    public Object endValue;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;
    @Nullable
    public final LottieComposition keyframeSet;

    public float startValueX = -3987645.8f;

    public float startValueY = -3987645.8f;
    public int startColor = 784923401;
    public int endColor = 784923401;
    @Nullable
    public PointF startPoint = null;

    @Nullable
    public PointF endPoint = null;



    /**
     * Separate x and y interpolators, no shared one and no end frame, so with a composition
     * getEndProgress yields 1.
     */
    public Keyframe(@Nullable LottieComposition keyframeSet, @Nullable Object startValue,
                    @Nullable Object endValue, @Nullable Interpolator xInterpolator,
                    @Nullable Interpolator yInterpolator, float startFrame) {
        this.keyframeSet = keyframeSet;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * One shared interpolator; the x and y interpolators stay null.
     */
    public Keyframe(@Nullable LottieComposition keyframeSet, @Nullable Object startValue,
                    @Nullable Object endValue, @Nullable Interpolator interpolator,
                    float startFrame, @Nullable Float endFrame) {
        this.keyframeSet = keyframeSet;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(@Nullable LottieComposition keyframeSet, @Nullable Object startValue,
                    @Nullable Object endValue, @Nullable Interpolator interpolator,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                    float startFrame, @Nullable Float endFrame) {
        this.keyframeSet = keyframeSet;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * No composition, so the progress getters return the fixed values 0 and 1.
     */
    public Keyframe(GradientColor startValue, GradientColor endValue) {
        this.keyframeSet = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * The same value serves as start and end, with no composition and the widest frame span.
     */
    public Keyframe(@Nullable Object value) {
        this.keyframeSet = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * @return The normalized progress of the start value along the current
     * segment of animation.
     */
    public final float getStartProgress() {
        // Without a composition the keyframe is treated as starting at progress 0.
        if (keyframeSet == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {

            float keyframeStart = keyframeSet.getStartFrame();
            float keyframeEnd = keyframeSet.getEndFrame();
            // For example, composition frames 0 to 60 and startFrame 15 give 15 / 60 = 0.25; the
            // result is cached for later calls.
            startProgress = (startFrame - keyframeStart) / (keyframeEnd - keyframeStart);
        }
        return startProgress;
    }

    /**
     * @return The normalized progress of the end value along the current
     * segment of animation.
     */
   public final float getEndProgress() {
        if (keyframeSet == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // No end frame means the keyframe runs to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float duration = getStartProgress();
                float endToStartDelta = endFrame - startFrame;
                float keyframeDuration = keyframeSet.getEndFrame() - keyframeSet.getStartFrame();
                // Adds the keyframe's length, as a fraction of the composition, to its start
                // progress. For example, frames 0 to 60 with startFrame 15 and endFrame 45 give
                // 0.25 + 30 / 60 = 0.75. The sum is computed in double and narrowed back to float.
                endProgress = (float) (duration + (double) endToStartDelta / keyframeDuration);
            }
        }
        return endProgress;
    }


    /**
     * @return Whether no interpolator is set on this keyframe.
     */
   public final boolean hasNoInterpolators() {
        // True only when all three interpolators are null, as with the GradientColor and
        // single-value constructors.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        // Leaves out the x and y interpolators and the progress values.
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
                + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
