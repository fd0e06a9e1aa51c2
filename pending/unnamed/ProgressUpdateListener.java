/*
 * Drives a CircularProgressDrawable from a ValueAnimator: each frame's animated value updates the
 * ring's color and applies the drawable's transformation for that value, then the drawable is
 * invalidated.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;
    public final Ring state;

    public ProgressUpdateListener(CircularProgressDrawable circularProgressDrawable, Ring ring) {
        this.drawable = circularProgressDrawable;
        this.state = ring;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        Ring ring = this.state;
        CircularProgressDrawable.updateRingColor(floatValue, ring);
        CircularProgressDrawable circularProgressDrawable = this.drawable;
        circularProgressDrawable.applyTransformation(floatValue, ring, false);
        // Without invalidation the changed ring is not redrawn until something else triggers a
        // draw.
        circularProgressDrawable.invalidateSelf();
    }
}
