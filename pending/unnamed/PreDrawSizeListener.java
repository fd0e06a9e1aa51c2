/*
 * Waits for a view size and then resumes a suspended continuation with it. On each pre-draw pass
 * it asks Preconditions2.getSize for the target's size. Once that is non-null, it unregisters
 * itself and resumes the continuation. The resumed flag ensures the continuation is resumed at
 * most once.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public final coil.size.a target;
    public final ViewTreeObserver observer;
    public final PendingContinuation continuation;
    public boolean resumed;
    public PreDrawSizeListener(coil.size.a target, ViewTreeObserver observer, PendingContinuation continuation) {
        this.target = target;
        this.observer = observer;
        this.continuation = continuation;
    }
    @Override
    public final boolean onPreDraw() {
        coil.size.a target = this.target;
        ResolvedSize size = Preconditions2.getSize(target);
        if (size == null) return true;
        ViewTreeObserver observer = this.observer;
        // The stored observer may have died since it was registered. In that case the listener is
        // removed through the current ViewTreeObserver of target.a.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            target.a.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        if (!this.resumed) {
            this.resumed = true;
            this.continuation.resumeWith(size);
        }
        // Returning true lets the frame draw, even while the size is still unknown.
        return true;
    }
}
