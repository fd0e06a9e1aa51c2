/*
 * Finishes one animated fragment operation when its animator ends. It calls endViewTransition on
 * fragment.a for the view and applies the operation's state to the view only when isPop is set. It
 * then runs the completion and logs at verbose level if the fragment manager allows it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.SpecialEffectsController$Operation$State;

public final class FragmentAnimatorEndListener extends AnimatorListenerAdapter {
    public final androidx.fragment.app.d completion;
    public final androidx.fragment.app.f fragment;
    public final androidx.fragment.app.a0 operation;
    public final boolean isPop;
    public final View view;

    public FragmentAnimatorEndListener(androidx.fragment.app.f controller, View view, boolean isPop, androidx.fragment.app.a0 operation, androidx.fragment.app.d completion) {
        super();
        this.fragment = controller;
        this.view = view;
        this.isPop = isPop;
        this.operation = operation;
        this.completion = completion;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // getClass() throws NullPointerException on a null animator, so a null argument fails
        // before any step runs.
        animator.getClass();
        this.fragment.a.endViewTransition(this.view);
        if (this.isPop) {
            SpecialEffectsController$Operation$State state = this.operation.a;
            View view = this.view;
            view.getClass();
            state.a(view);
        }
        this.completion.a();
        // Level 2 is Log.VERBOSE.
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + this.operation + " has ended.");
        }
    }
}
