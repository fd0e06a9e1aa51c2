/*
 * Keeps an overlay view in the scene root's overlay while a transition animation plays and tags
 * the target view with it. The overlay is removed when the animation ends forward, or when the
 * transition reports a retry while the overlay is placed. removeOverlay clears the tag, detaches
 * the view and sets active to false. A reverse start re-adds the view, restores the tag and sets
 * active to true. Pausing detaches the view for a while, and resuming puts it back or cancels the
 * animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class OverlayTransitionListener extends AnimatorListenerAdapter implements LoadListener {
    public final TransitionAnimator animator;
    /**
     * Starts true, meaning the overlay counts as placed from construction onward.
     */
    public boolean active = true;
    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final View targetView;

    public OverlayTransitionListener(TransitionAnimator animator, ViewGroup sceneRoot, View overlayView, View targetView) {
        super();
        this.animator = animator;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.targetView = targetView;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onCompleted(Transition2 transition) {
    }

    @Override
    public void onFailed(Transition2 transition) {
        // A failure only unregisters this listener; the overlay and the tag stay as they are.
        transition.removeListener(this);
    }

    @Override
    public void onRetry(Transition2 transition) {
        // The guard makes a retry remove the overlay only while it is placed, not a second time.
        if (active) {
            removeOverlay();
        }
    }

    @Override
    public void onStarted() {
    }

    public void removeOverlay() {
        targetView.setTag(R.id.transition_position, (Object) null);
        sceneRoot.getOverlay().remove(overlayView);
        active = false;
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // A reverse end leaves the overlay in place; only a forward end removes it.
        if (!isReverse) {
            removeOverlay();
        }
    }

    @Override
    public void onAnimationPause(Animator animation) {
        // Pause detaches the view but keeps the tag and active unchanged, so resume can put the
        // same view back.
        sceneRoot.getOverlay().remove(overlayView);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        View overlay = this.overlayView;
        // No parent means the view is detached and can be re-added; if it already has a parent it
        // is not added again and the animator is cancelled instead.
        if (overlay.getParent() == null) {
            sceneRoot.getOverlay().add(overlay);
        } else {
            this.animator.cancel();
        }
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        // Only a reverse start re-places the overlay and re-tags the target; a forward start
        // changes nothing.
        if (isReverse) {
            View target = this.targetView;
            View overlay = this.overlayView;
            target.setTag(R.id.transition_position, overlay);
            sceneRoot.getOverlay().add(overlay);
            active = true;
        }
    }

    /**
     * This one-argument end removes the overlay in every case, unlike the two-argument form, which
     * skips reverse ends.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        removeOverlay();
    }
}
