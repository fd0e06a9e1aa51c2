/*
 * Connects a keyframe animation, created from a modifier model, to a Lottie drawable. The
 * constructor adds the animation to the layer and registers this object for updates, and each
 * invalidate redraws the drawable. floorMod is a standalone integer helper.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public final class LottieAnimationListener implements LottieListener, LottieAnimationCallback {
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation animation;
    public ShapeData shapeData;

    public LottieAnimationListener(LottieDrawable lottieDrawable, BaseLayer baseLayer, ModifierModel modifierModel) {
        this.drawable = lottieDrawable;
        this.animation = modifierModel.animatable.createAnimation();
        baseLayer.addAnimation(this.animation);
        this.animation.addUpdateListener(this);
    }

    public static int floorMod(int i, int i2) {
        int i3 = i / i2;
        // When the signs differ and there is a remainder, the quotient is floored: floorMod(-7, 3)
        // truncates to -2, adjusts to -3 and returns -7 + 9 = 2, while a divisor of 0 throws
        // ArithmeticException.
        return i - ((i ^ i2) < 0 && i3 * i2 != i ? i3 - 1 : i3) * i2;
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onContentChanged(List list, List list2) {
    }
}
