/*
 * Animator listener that, when a slide animation finishes, returns the owner's view to zero
 * translation and hands off to slideTo with the stored show flag and offset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideAnimationListener extends AnimatorListenerAdapter {

    public final SlideAnimationOwner owner;

    public final boolean showOnEnd;

    public final int targetOffset;

    public SlideAnimationListener(SlideAnimationOwner owner, boolean showOnEnd, int targetOffset) {
        this.owner = owner;
        this.showOnEnd = showOnEnd;
        this.targetOffset = targetOffset;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Clearing the translation first means slideTo starts from 0 rather than from where the
        // animation left the view.
        this.owner.view.setTranslationX(0.0f);
        this.owner.slideTo(0.0f, this.showOnEnd, this.targetOffset);
    }
}
