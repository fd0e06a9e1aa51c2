/*
 * Cleans up after one item's ViewPropertyAnimator. On cancel it resets translation on each axis
 * whose offset was nonzero. On end it detaches itself, tells the owner the item finished, removes
 * the holder from running and calls finishIfIdle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewRemoveAnimatorListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animator;
    public final ItemHolderRef holder;
    public final ItemMoveAnimator owner;
    public final int resetX;
    public final int resetY;
    public final View view;

    public ViewRemoveAnimatorListener(ItemMoveAnimator itemAnimator, ItemHolderRef itemHolderRef, int resetX, View view, int resetY, ViewPropertyAnimator viewPropertyAnimator) {
        super();
        this.owner = itemAnimator;
        this.holder = itemHolderRef;
        this.resetX = resetX;
        this.view = view;
        this.resetY = resetY;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        if (this.resetX != 0) {
            this.view.setTranslationX(0.0f);
        }
        if (this.resetY != 0) {
            this.view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // View.animate() hands back the same animator for a view, so clearing the listener stops
        // later animations of that view from calling this one.
        this.animator.setListener(null);
        this.owner.notifyFinished(this.holder);
        this.owner.running.remove(this.holder);
        // Called after the removal, so this holder is already out of running.
        this.owner.finishIfIdle();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
