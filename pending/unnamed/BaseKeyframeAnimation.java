/*
 * Drives a value along a list of keyframes from a progress that callers set by hand rather than
 * from a running clock. The constructor picks a keyframe wrapper by list size. setProgress clamps
 * the new progress into the wrapper's start-delay and end range, stores it, and notifies
 * registered listeners when the wrapper reports a change. getValue reads that progress through
 * getLinearProgress and getInterpolatedProgress and hands it to the subclass's computeValue or
 * getSplitValue, storing each result in cachedValue for reuse.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstract class that serves the same purpose as a ValueAnimator,
 * but it allows us to adjust the progress manually and set arbitrary interpolators.
 */
public abstract class BaseKeyframeAnimation {
    public ChangeDeliveryDateBinding valueCallback;
    public final KeyframesWrapper keyframes;

    public final ArrayList listeners = new ArrayList(1);
    public boolean isDiscrete = false;
    public float progress = 0f;
    public Object cachedValue = null;
    /**
     * A value of -1 marks the bound as not yet computed; each bound is read lazily from the
     * keyframe wrapper on first use and then kept.
     */
    public float minProgress = -1.0F;
    public float maxProgress = -1.0F;

    public BaseKeyframeAnimation(List list) {
        // An empty list gets an EmptyMarker, exactly one keyframe gets a single-keyframe wrapper,
        // and two or more get the multi-keyframe wrapper.
        keyframes = list.isEmpty() ? new EmptyMarker(6) : list.size() == 1 ? new SingleKeyframeWrapper(list) : new MultiKeyframeWrapper(list);
    }

    public final void addUpdateListener(LottieListener listener) {
        listeners.add(listener);
    }

    public float getMaxProgress() {
        if (maxProgress == -1f) {
            maxProgress = keyframes.getMaxEndProgress();
        }
        return maxProgress;
    }

    /**
     * Returns the interpolated progress for the current keyframe.
     * This takes into account keyframe interpolators.
     */
    public final float getInterpolatedProgress() {
        Keyframe keyframe = keyframes.getCurrentKeyframe();
        // A missing current keyframe, one with no interpolators, or one whose interpolator is null
        // all yield 0.
        if (keyframe == null || keyframe.hasNoInterpolators()) {
            return 0f;
        }
        if (keyframe.interpolator != null) {
            return keyframe.interpolator.getInterpolation(getLinearProgress());
        }
        return 0f;
    }

    /**
     * Returns the linear progress (0->1) of the current keyframe.
     * This does not take into account any interpolators.
     */
    public final float getLinearProgress() {
        // Discrete animations report 0 regardless of where progress sits inside the keyframe.
        if (isDiscrete) {
            return 0f;
        }
        Keyframe keyframe = keyframes.getCurrentKeyframe();
        if (keyframe.hasNoInterpolators()) {
            return 0f;
        }
        // Maps overall progress into the keyframe's own span; for example start 0.2, end 0.6 and
        // progress 0.3 give (0.3 - 0.2) / (0.6 - 0.2) = 0.25.
        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public abstract Object computeValue(Keyframe keyframe, float keyframeProgress);

    public Object getValue() {
        float progress = getLinearProgress();
        // The cached value is reused only when no value callback is set, the wrapper says the
        // cache holds for this progress, and the subclass reports no custom value.
        if (valueCallback == null && keyframes.isCachedValueEnabled(progress) && !usesCustomValue()) {
            return cachedValue;
        }
        Keyframe localKeyframe = keyframes.getCurrentKeyframe();

        Object localValue;
        TimeInterpolator xInterpolator = localKeyframe.xInterpolator;
        TimeInterpolator yInterpolator = localKeyframe.yInterpolator;
        // With both x and y interpolators present, each is applied to the linear progress and
        // getSplitValue must be overridden; otherwise the single interpolated progress goes to
        // computeValue.
        if (xInterpolator != null && yInterpolator != null) {
            localValue = getSplitValue(localKeyframe, progress, xInterpolator.getInterpolation(progress), yInterpolator.getInterpolation(progress));
        } else {
            localValue = computeValue(localKeyframe, getInterpolatedProgress());
        }

        // Stored on every computed path, so the next cache hit returns whatever was computed last.
        cachedValue = localValue;
        return localValue;
    }

    public Object getSplitValue(Keyframe localKeyframe, float p, float interpolatedX, float interpolatedY) {
        // The default throws, so only subclasses that override this may be given keyframes
        // carrying both x and y interpolators.
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            ((LottieListener) listeners.get(i)).onValueChanged();
        }
    }

    public void setProgress(float progress) {
        KeyframesWrapper timeline = keyframes;
        if (timeline.isEmpty()) {
            return;
        }

        if (minProgress == -1f) {
            minProgress = timeline.getStartDelayProgress();
        }

        // Example: with start delay 0.1 and max end 0.9, a request of 0.05 becomes 0.1 and 0.95
        // becomes 0.9.
        if (progress < minProgress) {
            if (minProgress == -1f) {
                minProgress = timeline.getStartDelayProgress();
            }
            progress = minProgress;
        } else if (progress > getMaxProgress()) {
            progress = getMaxProgress();
        }

        // An unchanged progress returns early, so listeners are not notified twice for the same
        // value.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        if (timeline.isValueChanged(progress)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(ChangeDeliveryDateBinding valueCallback) {
        ChangeDeliveryDateBinding previousCallback = this.valueCallback;
        if (previousCallback != null) {
            previousCallback.getClass();
        }
        // Once a callback is set, getValue skips its cache shortcut and recomputes on every call.
        this.valueCallback = valueCallback;
    }

    public boolean usesCustomValue() {
        return false;
    }
}
