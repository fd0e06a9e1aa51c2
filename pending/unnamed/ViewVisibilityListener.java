/*
 * Applies a final visibility to a view when a visibility animation or load ends, while keeping the
 * parent's layout suppressed for the duration. Layout suppression starts in the constructor and is
 * lifted on end or cancel, with the layoutSuppressed flag ensuring the helper is called only on a
 * real change. A cancellation recorded by onAnimationCancel stops the final visibility from being
 * applied, but suppression is still lifted.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewVisibilityListener extends AnimatorListenerAdapter implements LoadListener {

    public final View view;

    public final int finalVisibility;

    public final boolean suppressLayoutEnabled = true;

    /**
     * Captured once at construction; it is null when the view has no parent, and the cast throws
     * if the parent is not a ViewGroup.
     */
    public final ViewGroup parent;

    public boolean layoutSuppressed;

    /**
     * Once set, it stays set, so after any cancel, later end or restart callbacks never change the
     * view's visibility.
     */
    public boolean canceled = false;

    public ViewVisibilityListener(View view, int i) {
        this.view = view;
        this.finalVisibility = i;
        this.parent = (ViewGroup) view.getParent();
        suppressLayout(true);
    }

    @Override
    public final void onStarted(LoadResult result) {
    }

    @Override
    public final void onStopped(LoadResult result) {
    }

    @Override
    public final void onFinished(LoadResult result) {
        // Detaches itself from the result so it gets no further callbacks.
        result.removeListener(this);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            ViewHelper.setVisibility(this.view, this.finalVisibility);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        // Suppression is lifted whether or not the animation was cancelled, so the parent never
        // stays suppressed after a normal end.
        suppressLayout(false);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onCancelled() {
        suppressLayout(false);
        if (!this.canceled) {
            ViewHelper.setVisibility(this.view, this.finalVisibility);
        }
    }

    @Override
    public final void onNewStart() {
        // A restarted load suppresses layout again and shows the view (0 is View.VISIBLE) until
        // the final visibility is applied.
        suppressLayout(true);
        if (!this.canceled) {
            ViewHelper.setVisibility(this.view, 0);
        }
    }

    public final void suppressLayout(boolean z) {
        if (this.suppressLayoutEnabled) {
            ViewGroup viewGroup = this.parent;
            // Skipping calls when the state already matches keeps suppress and unsuppress calls
            // paired, for example two suppressLayout(true) calls in a row reach the helper once.
            if (this.layoutSuppressed != z && viewGroup != null) {
                this.layoutSuppressed = z;
                ViewGroupHelper.setLayoutSuppressed(viewGroup, z);
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        // Ending a reversed run returns at once, leaving visibility and suppression as they were.
        if (z) {
            return;
        }
        if (!this.canceled) {
            ViewHelper.setVisibility(this.view, this.finalVisibility);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        suppressLayout(false);
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        // Only a reversed start forces the view visible and redraws the parent; a forward start
        // changes nothing.
        if (z) {
            ViewHelper.setVisibility(this.view, 0);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }
}
