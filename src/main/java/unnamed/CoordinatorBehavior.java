/*
 * Base class for behaviors of views inside a CoordinatorLayout; every hook has a default that does
 * nothing, returns false or returns an empty state, and subclasses override only the ones they
 * need. The one hook with an effect, onNestedScroll, adds the unconsumed scroll to the consumed
 * array.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public CoordinatorBehavior() {
    }

    public boolean acceptsDependency(CoordinatorLayout coordinatorLayout, View child, View view2) {
        return false;
    }

    public Parcelable onSaveViewState(View child) {
        // Returns the platform's empty saved state, so by default nothing about the child is
        // saved.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreViewState(View child, Parcelable parcelable) {}

    public boolean isDependentView(View child, View view) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent motionEvent) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDir) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View child, int i, int i2, int i3) {
        return false;
    }

    public void onChildViewRemoved(CoordinatorLayout coordinatorLayout, View child) {
    }

    public boolean isInteractiveView(View child) {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View view, int direction, int i4) {
        return false;
    }

    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View view, int direction) {
    }

    /**
     * Leaves consumed untouched, so by default none of the pre-scroll is taken.
     */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View view, int i, int i2, int[] consumed, int type) {
    }

    // Unconsumed scroll distances are added to the consumed totals.
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        // consumed needs at least two slots, x at index 0 and y at index 1; for example
        // dxUnconsumed 5 and dyUnconsumed 12 raise them by 5 and 12.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rect, boolean z) {
        return false;
    }

    /**
     * Returns false without touching rect.
     */
    public boolean getInsetDodgeRect(Rect rect, View view) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams layoutParams) {
    }

    public void onDetachedFromLayoutParams() {
    }
}
