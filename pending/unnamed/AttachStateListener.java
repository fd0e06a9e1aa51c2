/*
 * Forwards view attach and detach events to one of several owners, chosen by kind when the
 * listener is built. Each branch casts owner to its own type and adds or removes that owner's
 * accessibility listeners, component callbacks or layout listeners, or runs other owner-specific
 * teardown. Kinds 2, 7 and any kind outside 0 to 8 remove the listener from the view on detach,
 * and kind 4 removes it from the owner view on attach, so each of those fires once. Kinds without
 * a branch in a callback do nothing there.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.Iterator;
import java.util.WeakHashMap;

// One listener class shared by several owners; kind picks the owner's behaviour
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the switch branch in both callbacks. No branch checks the owner's type before
     * casting, so a kind paired with an owner of another type fails with ClassCastException the
     * first time that branch runs.
     */
    public final int kind;
    public final Object owner;

    public AttachStateListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    private final void ignoreAttach(View view) {
    }

    private final void ignoreDetach(View view) {
    }

    private final void skipAttach(View view) {
    }

    private final void skipDetach(View view) {
    }

    private final void passAttach(View view) {
    }

    private final void passDetach(View view) {
    }

    private final void noAction(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                androidx.compose.ui.platform.d dVar = (androidx.compose.ui.platform.d) obj;
                // The -1 sets every feedback-type bit, so k gets enabled services of all types.
                // Listeners i and j are then registered, and the kind 0 detach branch removes
                // these same two.
                AccessibilityManager accessibilityManager = dVar.g_2;
                dVar.k = accessibilityManager.getEnabledAccessibilityServiceList(-1);
                accessibilityManager.addAccessibilityStateChangeListener(dVar.i);
                accessibilityManager.addTouchExplorationStateChangeListener(dVar.j);
                break;
            case 1:
                // The isRegistered flag keeps registration to once per holder even if attach fires
                // again. Both this branch and its detach counterpart use the application context,
                // so register and unregister act on the same context object.
                ComponentCallbacksHolder componentCallbacksHolder = (ComponentCallbacksHolder) obj;
                Context context = view.getContext();
                if (!componentCallbacksHolder.isRegistered) {
                    context.getApplicationContext().registerComponentCallbacks((ComponentCallbacksListener) componentCallbacksHolder.callbacks);
                    componentCallbacksHolder.isRegistered = true;
                }
                break;
            case 2:
                break;
            case 3:
                TouchExplorationWatcher touchExplorationWatcher = (TouchExplorationWatcher) obj;
                AccessibilityManager accessibilityManager2 = touchExplorationWatcher.accessibilityManager;
                // The listener is added only when listener and manager are both set and the
                // watcher reports being attached. The detach branch removes the listener but
                // leaves the field set, so a later attach can add it again.
                if (touchExplorationWatcher.touchExplorationListener != null && accessibilityManager2 != null && touchExplorationWatcher.isAttachedToWindow()) {
                    accessibilityManager2.addTouchExplorationStateChangeListener(touchExplorationWatcher.touchExplorationListener);
                    break;
                }
                break;
            case 4:
                View ownerView = (View) obj;
                // The listener is removed from the owner view, not from the view passed in, so
                // insets are requested on the first attach only.
                ownerView.removeOnAttachStateChangeListener(this);
                // touches the helper's static state before insets are requested
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                ownerView.requestApplyInsets();
                break;
            default:
                break;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                androidx.compose.ui.platform.d dVar = (androidx.compose.ui.platform.d) obj;
                // Any queued run of N is dropped from l before the two listeners that attach
                // registered are removed.
                dVar.l.removeCallbacks(dVar.N);
                AccessibilityManager accessibilityManager = dVar.g_2;
                accessibilityManager.removeAccessibilityStateChangeListener(dVar.i);
                accessibilityManager.removeTouchExplorationStateChangeListener(dVar.j);
                break;
            case 1:
                ComponentCallbacksHolder componentCallbacksHolder = (ComponentCallbacksHolder) obj;
                Context context = view.getContext();
                if (componentCallbacksHolder.isRegistered) {
                    context.getApplicationContext().unregisterComponentCallbacks((ComponentCallbacksListener) componentCallbacksHolder.callbacks);
                    componentCallbacksHolder.isRegistered = false;
                    break;
                }
                break;
            case 2:
                GlobalLayoutWatcher globalLayoutWatcher = (GlobalLayoutWatcher) obj;
                ViewTreeObserver viewTreeObserver = globalLayoutWatcher.viewTreeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws IllegalStateException on
                    // listener removal, so a dead stored observer is first replaced with the
                    // view's current one. Whether or not an observer was stored, the listener then
                    // removes itself from the view.
                    if (!viewTreeObserver.isAlive()) {
                        globalLayoutWatcher.viewTreeObserver = view.getViewTreeObserver();
                    }
                    globalLayoutWatcher.viewTreeObserver.removeGlobalOnLayoutListener(globalLayoutWatcher.onLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            case 3:
                TouchExplorationWatcher touchExplorationWatcher = (TouchExplorationWatcher) obj;
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = touchExplorationWatcher.touchExplorationListener;
                if (touchExplorationStateChangeListener != null) {
                    AccessibilityManager accessibilityManager2 = touchExplorationWatcher.accessibilityManager;
                    if (accessibilityManager2 != null) {
                        accessibilityManager2.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                        break;
                    }
                }
                break;
            case 4:
                break;
            case 5:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) obj;
                TouchExplorationListener touchExplorationListener = hideBottomViewOnScrollBehavior.h;
                // Setting h to null after removal makes a repeated detach skip this step. If g is
                // null, the listener stays in h.
                if (touchExplorationListener != null) {
                    AccessibilityManager accessibilityManager3 = hideBottomViewOnScrollBehavior.g;
                    if (accessibilityManager3 != null) {
                        accessibilityManager3.removeTouchExplorationStateChangeListener(touchExplorationListener);
                        hideBottomViewOnScrollBehavior.h = null;
                        break;
                    }
                }
                break;
            case 6:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) obj;
                // Same teardown as kind 5, applied to this behaviour's c and b fields.
                TouchExplorationListener touchExplorationListener2 = hideViewOnScrollBehavior.c;
                if (touchExplorationListener2 != null) {
                    AccessibilityManager accessibilityManager4 = hideViewOnScrollBehavior.b;
                    if (accessibilityManager4 != null) {
                        accessibilityManager4.removeTouchExplorationStateChangeListener(touchExplorationListener2);
                        hideViewOnScrollBehavior.c = null;
                        break;
                    }
                }
                break;
            case 7:
                // Same dead-observer swap and one-shot self-removal as kind 2.
                LayoutWatcher2 layoutWatcher2 = (LayoutWatcher2) obj;
                ViewTreeObserver viewTreeObserver2 = layoutWatcher2.viewTreeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        layoutWatcher2.viewTreeObserver = view.getViewTreeObserver();
                    }
                    layoutWatcher2.viewTreeObserver.removeGlobalOnLayoutListener(layoutWatcher2.onLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            case 8:
                androidx.compose.ui.platform.a aVar = (androidx.compose.ui.platform.a) obj;
                // Walks each parent in the list built for the owner. A parent View whose tag under
                // this id is Boolean true ends the method without calling c(). A missing or
                // non-Boolean tag counts as false, so c() runs only when no parent has the tag set
                // to true.
                Iterator it = androidx.core.view.a.b(aVar).iterator();
                while (it.hasNext()) {
                    ViewParent viewParent = (ViewParent) it.next();
                    if (viewParent instanceof View) {
                        Object tag = ((View) viewParent).getTag(2131428563);
                        Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                        if (bool != null ? bool.booleanValue() : false) {
                            return;
                        }
                    }
                }
                aVar.c();
                break;
            default:
                // Reached for any kind outside 0 to 8: the listener first unhooks itself from the
                // view, then passes null to the owner's i.
                view.removeOnAttachStateChangeListener(this);
                ((yb5) obj).i(null);
                break;
        }
    }
}
