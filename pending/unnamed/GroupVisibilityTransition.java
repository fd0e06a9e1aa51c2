/*
 * Keeps a ViewGroup's layout suppression in step with a transition's lifecycle. Suppression is
 * turned off when the transition pauses, is cancelled or ends, and turned on when it resumes.
 */
package unnamed;

import android.view.ViewGroup;

public final class GroupVisibilityTransition extends ViewTransitionCallback {
    public boolean visibilityCancelled;
    public final ViewGroup container;

    public GroupVisibilityTransition(ViewGroup viewGroup) {
        this.visibilityCancelled = false;
        this.container = viewGroup;
    }

    @Override
    public final void onTransitionPause() {
        ViewGroupHelper.suppressLayout(this.container, false);
    }

    @Override
    public final void onTransitionEnd(Transition2 transition2) {
        // After a cancel, onTransitionCancel has already unsuppressed layout, so that step is
        // skipped here. The listener is removed in both cases, so later transitions don't call
        // back into it.
        if (!this.visibilityCancelled) {
            ViewGroupHelper.suppressLayout(this.container, false);
        }
        transition2.removeListener(this);
    }

    @Override
    public final void onTransitionResume() {
        ViewGroupHelper.suppressLayout(this.container, true);
    }

    @Override
    public final void onTransitionCancel(Transition2 transition2) {
        ViewGroupHelper.suppressLayout(this.container, false);
        this.visibilityCancelled = true;
    }
}
