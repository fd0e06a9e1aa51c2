/*
 * One gesture listener whose behaviour is chosen by type, with owner cast to whatever that type
 * needs. Type 0 consumes down events and turns a fast horizontal fling into a slide-and-fade of an
 * InAppButtonTouchBase's content. Type 1 hands a single tap to the first SwipeHelper button whose
 * bounds hold it, and type 2 consumes double taps. Every other type and gesture falls back to the
 * superclass defaults.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import java.util.Iterator;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int type;
    public final Object owner;

    public SwipeGestureListener(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    /**
     * Slides the content 50 dp right or left while fading it from opaque to invisible over 300 ms.
     * The fill flags keep it at the end position and transparent once done. Nothing runs when
     * contentView is null.
     */
    public void animateSwipe(boolean swipeRight) {
        InAppButtonTouchBase swipeableButtonView = (InAppButtonTouchBase) this.owner;
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = swipeRight
            ? new TranslateAnimation(0.0f, swipeableButtonView.dpToPx(50), 0.0f, 0.0f)
            : new TranslateAnimation(0.0f, -(float) swipeableButtonView.dpToPx(50), 0.0f, 0.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(300L);
        animationSet.setFillAfter(true);
        animationSet.setFillEnabled(true);
        animationSet.setAnimationListener(new AnimationEndListener(swipeableButtonView, 0));
        View view = swipeableButtonView.contentView;
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.type) {
            case 2:
                motionEvent.getX();
                motionEvent.getY();
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        switch (this.type) {
            case 0:
                // The first event may be null, and then the fling is not consumed.
                if (motionEvent != null) {
                    // Example: a drag from x 400 to x 250 at velocity -800 gives 150 > 120 and 800
                    // > 200, so the content animates to the left. The 120 threshold is in raw
                    // pixels, unlike the 50 dp slide.
                    if (motionEvent.getX() - motionEvent2.getX() > 120.0f && Math.abs(velocityX) > 200.0d) {
                        animateSwipe(false);
                        return true;
                    }
                    if (motionEvent2.getX() - motionEvent.getX() > 120.0f && Math.abs(velocityX) > 200.0d) {
                        animateSwipe(true);
                        return true;
                    }
                }
                // A short move or a slow fling also returns false, leaving the gesture unhandled.
                return false;
            default:
                return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.type) {
            case 1:
                SwipeHelper swipeHelper = (SwipeHelper) this.owner;
                Iterator it = swipeHelper.buttons.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    SwipeButton button = (SwipeButton) it.next();
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    RectF rectF = button.bounds;
                    // Buttons with no bounds are skipped, and only the first hit is removed.
                    if (rectF != null && rectF.contains(x, y)) {
                        button.listener.onRemove(button.position);
                        break;
                    }
                }
                // The tap is reported as handled even when it hit no button.
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
