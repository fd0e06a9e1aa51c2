/*
 * Forwards animation calls to a view's ViewPropertyAnimator while holding the view only through a
 * WeakReference, so it does not keep the view from being garbage collected. Every method does
 * nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewAnimator {

    public final WeakReference viewRef;

    public WeakViewAnimator(View view) {
        viewRef = new WeakReference(view);
    }

    public final void setAlpha(float alpha) {
        View view = (View) viewRef.get();
        if (view != null) {
            // animate() returns the view's single animator, so calls made through the different
            // methods here configure the same animation.
            view.animate().alpha(alpha);
        }
    }

    public final void cancel2() {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener2(ScrollCallbacks listener) {
        View view = (View) viewRef.get();
        if (view != null) {
            if (listener != null) {
                // A null listener clears the animator's listener; otherwise the listener is
                // wrapped together with the view.
                view.animate().setListener(new ViewAnimatorListener(listener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float translation) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().translationY(translation);
        }
    }
}
