/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationBase API by forwarding each query
 * and setFraction to the wrapped animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationWrapper extends InsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        // The zero and null values given to the superclass are not what these overrides return;
        // each one reads the wrapped animation instead.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override
    public float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override
    public long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public void setFraction(float f) {
        this.animation.setFraction(f);
    }
}
