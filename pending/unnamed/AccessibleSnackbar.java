/*
 * Builds a transient bar attached to a suitable ancestor of a given view and sets how long it
 * stays shown. make climbs the view tree to choose a parent, inflates one of two content layouts
 * depending on the theme, and stores the requested duration. updateTimeoutForAccessibility turns
 * that duration into a possibly adjusted timeout. It passes that timeout, keyed by the bar's
 * callback, to the shared FragmentBinding instance, which keeps a current and a next target under
 * one lock.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends TransientBar {
    /**
     * make uses the alternate layout only when the theme resolves both of these attributes.
     */
    public static final int[] THEME_ATTRS = {2130969961, 2130969964};
    public final AccessibilityManager accessibilityManager;

    public AccessibleSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout snackbarContentLayout, SnackbarContentLayout snackbarContentLayout2) {
        super(context, viewGroup, snackbarContentLayout, snackbarContentLayout2);
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }

    public static AccessibleSnackbar make(View view, int i) {
        ViewGroup viewGroup = null;
        // Climbs until it finds a CoordinatorLayout or the FrameLayout with the matched id, or
        // until the View parents run out. Any other FrameLayout is kept as a fallback and replaced
        // by higher ones, so the outermost one wins.
        do {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == 16908290) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            if (view != null) {
                Object parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(THEME_ATTRS);
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            int i2 = 2131624033;
            if (!(resourceId == -1 || resourceId2 == -1)) {
                i2 = 2131624284;
            }
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate(i2, viewGroup, false);
            AccessibleSnackbar accessibleSnackbar = new AccessibleSnackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout) accessibleSnackbar.snackbarView.getChildAt(0)).getMessageView().setText("ZXC");
            accessibleSnackbar.duration = i;
            return accessibleSnackbar;
        }
        // Reached when nothing at or above the view qualifies, including when the view is null;
        // the caller then gets null.
        Logger2.fail("No suitable parent found from the given view. Please provide a valid view.");
        return null;
    }

    public final void updateTimeoutForAccessibility() {
        FragmentBinding manager = FragmentBinding.getInstance();
        int i = this.duration;
        int i2 = i;
        // A duration of -2 is kept as it is. Otherwise, on API 29 and up, recommendedTimeout
        // supplies the value: a duration of 3000 is replaced by whatever it returns for 3000.
        // Older versions keep the raw duration.
        if (i == -2) {
            i2 = -2;
        } else if (Build.VERSION.SDK_INT >= 29) {
            i2 = AccessibilityTimeouts.recommendedTimeout(this.accessibilityManager, i);
        }
        ResultListener listenerFrom = this.callback;
        // A callback that is not current becomes the next target, reusing the
        // existing holder when it already matches.
        synchronized (manager.lock) {
            if (manager.currentTarget == null || ((TargetHolder) manager.currentTarget).listenerRef.get() != listenerFrom) {
                TargetHolder targetHolder = (TargetHolder) manager.nextTarget;
                boolean z = targetHolder != null && targetHolder.listenerRef.get() == listenerFrom;
                if (z) {
                    ((TargetHolder) manager.nextTarget).priority = i2;
                } else {
                    manager.nextTarget = new TargetHolder(i2, listenerFrom);
                }
                // The current holder is asked to leave with reason 4. If there is no current
                // holder, or that call returns false, the slot is cleared and showNextTarget runs
                // at once.
                TargetHolder targetHolder2 = (TargetHolder) manager.currentTarget;
                if (targetHolder2 == null || !manager.removeTargetLocked(targetHolder2, 4)) {
                    manager.currentTarget = null;
                    manager.showNextTarget();
                    return;
                }
                return;
            }
            // The callback is already current, so only its timeout changes: its queued handler
            // messages are dropped and the timeout is scheduled again.
            TargetHolder targetHolder3 = (TargetHolder) manager.currentTarget;
            targetHolder3.priority = i2;
            ((Handler) manager.handler).removeCallbacksAndMessages(targetHolder3);
            manager.scheduleTimeoutLocked((TargetHolder) manager.currentTarget);
        }
    }
}
