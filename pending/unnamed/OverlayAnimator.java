/*
 * Runnable that starts a Y translation animation on an ActionBarOverlayLayout's P, with the
 * direction set by the caseId fixed at construction. Case 0 animates P back to 0, and any other
 * value animates it to minus its own height.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimator implements Runnable {
    public final int caseId;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimator(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
        this.caseId = i;
        this.layout = actionBarOverlayLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.b();
                // Calls b() before starting the animation. The chain built on P.animate(), with m0
                // as its listener, is then stored in l0.
                actionBarOverlayLayout.l0 = actionBarOverlayLayout.P.animate().translationY(0.0f).setListener(actionBarOverlayLayout.m0);
                break;
            default:
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.layout;
                actionBarOverlayLayout2.b();
                // The target is read from P's height when run executes, so a height of 56 gives a
                // target of -56.0. A height of zero gives 0, the same result as case 0.
                actionBarOverlayLayout2.l0 = actionBarOverlayLayout2.P.animate().translationY(-actionBarOverlayLayout2.P.getHeight()).setListener(actionBarOverlayLayout2.m0);
                break;
        }
    }
}
