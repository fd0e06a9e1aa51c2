/*
 * Forwards an animated drawable's start and end events to a CheckBoxTintHelper: the start
 * re-applies the tint with state, and the end applies the plain tint.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    public final CheckBoxTintHelper listener;

    public DrawableAnimationCallback(CheckBoxTintHelper checkBoxTintHelper) {
        this.listener = checkBoxTintHelper;
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.applyTintWithState(drawable);
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.applyTint(drawable);
    }
}
