package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// The animator listener that WeakViewAnimator sets (as androidx ViewPropertyAnimatorCompat's):
// it passes the view animation's start, end and cancel on to the callbacks.
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final ScrollCallbacks listener;

    public final View view;

    public ViewAnimatorListener(ScrollCallbacks listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.listener.onScrollCancel();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.listener.onScrollEnd();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.listener.onScrollStart();
    }
}
