/*
 * Tears down an on-screen overlay. dismiss takes the current OverlayState and clears it. It then
 * runs a DispatchTask, either at once or after the overlay's layer finishes a hide, fade or
 * slide-out chosen from its resolved AnimationParams. After that it shuts down the executor,
 * unregisters the lifecycle listener from the application and marks the overlay as not showing.
 * runOnMainThread lets callers run a callback on the main looper from any thread.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.animation.TimeInterpolator;
import android.app.Application;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;

public final class OverlayDismisser {
    /**
     * dismiss reads this once into a local and nulls it, so a later dismiss finds null and returns
     * without doing anything.
     */
    public volatile OverlayState overlay;
    public boolean showing;
    public Application application;
    public volatile boolean initialized;
    public volatile String accountId;
    public ExecutorService executor;
    public final LazyValue lazyDelegate;
    public final Handler mainHandler;
    public final ActivityLifecycleListener lifecycleCallbacks;

    public OverlayDismisser(InAppImageFetcher provider) {
        this.lazyDelegate = kotlin.a.a(provider);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lifecycleCallbacks = new ActivityLifecycleListener(this, 2);
    }

    /**
     * Bit 0 of flags picks the dismiss type and animation is always requested: for example, flags
     * 1 or 3 give AnimatedDismiss, while 0 or 2 give ImmediateDismiss.
     */
    public static void dismissDefault(OverlayDismisser overlayDismisser, int flags) {
        overlayDismisser.dismiss((flags & 1) != 0 ? AnimatedDismiss.INSTANCE : ImmediateDismiss.INSTANCE, true);
    }

    public final void dismiss(DismissType type, boolean animate) {
        FrameLayout layout;
        OverlayState state = this.overlay;
        if (state == null) {
            return;
        }
        this.overlay = null;
        DispatchTask dispatchTask = new DispatchTask(this, state, type);
        OverlayView overlayView = state.view;
        // Without animation, or without a view, the task runs right here on the calling thread.
        if (animate && overlayView != null) {
            OverlayState pendingState = overlayView.pending;
            // With no pending state there is nothing to animate against, so the task is dispatched
            // at once.
            if (pendingState == null) {
                dispatchTask.invoke();
            } else {
                // A secondary overlay moves its secondary layer and any other overlay moves its
                // primary layer; either falls back to the whole view when that layer is null.
                if (overlayView.isSecondary) {
                    layout = overlayView.secondaryLayer;
                    if (layout == null) {
                        layout = overlayView;
                    }
                } else {
                    layout = overlayView.primaryLayer;
                    if (layout == null) {
                        layout = overlayView;
                    }
                }
                AnimationParams params = overlayView.resolveParams(pendingState);
                long duration = params.duration;
                TimeInterpolator interpolator = params.interpolator;
                // Ordinal 0 hides the layer and dispatches at once, 1 fades it out and 2 slides it
                // off the parent. Any other ordinal returns at once, without dispatching and
                // without the cleanup below.
                int ordinal = params.kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ConcurrentModificationHandler.unexpectedCase();
                            return;
                        }
                        ViewParent parent = layout.getParent();
                        ViewGroup parentView = null;
                        if (parent instanceof ViewGroup) {
                            parentView = (ViewGroup) parent;
                        }
                        // When the parent is not a ViewGroup, both sizes are 0. A layout whose
                        // center lies below the top edge then takes the bottom-third branch.
                        int parentWidth = parentView != null ? parentView.getWidth() : 0;
                        int parentHeight = parentView != null ? parentView.getHeight() : 0;
                        float layoutX = layout.getX();
                        float centerX = (layout.getWidth() / 2.0F) + layoutX;
                        float layoutY = layout.getY();
                        float centerY = (layout.getHeight() / 2.0F) + layoutY;
                        // Slide out vertically when centered in the top or bottom third, else sideways
                        PointF offset;
                        if (centerY < parentHeight * 0.33F) {
                            // Example: with parent height 900, layout y 60 and height 120, centerY
                            // is 120, which is below 297. The layout moves up by 180 and ends
                            // fully above the top edge.
                            offset = new PointF(0.0F, -(layout.getY() + layout.getHeight()));
                        } else if (centerY > parentHeight * 0.66999996F) {
                            // Moving down by parentHeight minus y puts the layout's top edge on
                            // the parent's bottom edge.
                            offset = new PointF(0.0F, parentHeight - layout.getY());
                        } else if (centerX < parentWidth * 0.33F) {
                            offset = new PointF(-(layout.getX() + layout.getWidth()), 0.0F);
                        } else {
                            offset = new PointF(parentWidth - layout.getX(), 0.0F);
                        }
                        // dispatchTask is handed to the end action instead of being invoked here,
                        // as it also is in the fade branch.
                        layout.animate().xBy(offset.x).yBy(offset.y).setDuration(duration).setInterpolator(interpolator).withEndAction(new ViewAnimationEndAction(layout, dispatchTask, 1)).start();
                    } else {
                        layout.animate().alpha(0.0F).setDuration(duration).setInterpolator(interpolator).withEndAction(new ViewAnimationEndAction(layout, dispatchTask, 0)).start();
                    }
                } else {
                    // Visibility 8 is View.GONE, so the layer vanishes without animation before
                    // the task is dispatched.
                    layout.setVisibility(8);
                    dispatchTask.invoke();
                }
            }
        } else {
            dispatchTask.invoke();
        }
        // This cleanup runs right after an animation is started, not when it ends.
        ExecutorService localExecutor = this.executor;
        if (localExecutor != null) {
            localExecutor.shutdown();
        }
        this.executor = null;
        Application app = this.application;
        if (app != null) {
            app.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
        this.application = null;
        this.showing = false;
    }

    /**
     * Runs the callback inline when the check on the current and main loopers passes; otherwise it
     * is posted through mainHandler, wrapped in an InvokeRunnable.
     */
    public final void runOnMainThread(Function0 callback) {
        if (kn2.a(Looper.myLooper(), Looper.getMainLooper())) {
            callback.invoke();
        } else {
            this.mainHandler.post(new InvokeRunnable(4, callback));
        }
    }
}
