/*
 * Adjusts accessibility data for views, with delegateKind choosing the behaviour. Kinds 0 to 2 and
 * the default only tweak the node that a_2 builds. Kind 3 treats the view as a NestedScrollView:
 * it reports it as a ScrollView, offers scroll actions based on its scroll position and range, and
 * scrolls one page when asked. Only kind 3 changes event handling and action handling; every other
 * kind defers to the superclass there.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends d3 {
    /**
     * Fixed at construction. Kind 3 needs the host view to be a NestedScrollView, or the casts
     * below throw.
     */
    public final int delegateKind;

    public ScrollViewAccessibilityDelegate(int i) {
        this.delegateKind = i;
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.delegateKind) {
            case 3:
                super.c(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // Scrollable only when the content is larger than the viewport, meaning the scroll
                // range is positive.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                break;
            default:
                super.c(view, accessibilityEvent);
                break;
        }
    }

    @Override
    public final void d(View view, x3 accessibilityNodeInfoCompat) {
        switch (this.delegateKind) {
            case 0:
                // Each branch first lets a_2 fill in the platform node held in the compat object's
                // a field, and then overrides parts of it.
                this.a_2.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                accessibilityNodeInfoCompat.j(null);
                break;
            case 1:
                this.a_2.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                accessibilityNodeInfoCompat.l(false);
                break;
            case 2:
                this.a_2.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                accessibilityNodeInfoCompat.j(null);
                break;
            case 3:
                this.a_2.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityNodeInfoCompat.i(ScrollView.class.getName());
                // A disabled view, or one with no scroll range, gets no extra actions and skips
                // the l(true) call.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        accessibilityNodeInfoCompat.l(true);
                        // The first pair is added only when the view is not at the top. The next
                        // check adds the second pair only when it is short of the end of the
                        // range, so a view scrolled partway gets all four.
                        if (nestedScrollView.getScrollY() > 0) {
                            accessibilityNodeInfoCompat.b(r3.i);
                            accessibilityNodeInfoCompat.b(r3.m);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            accessibilityNodeInfoCompat.b(r3.h);
                            accessibilityNodeInfoCompat.b(r3.o);
                        }
                    }
                }
                break;
            default:
                AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
                this.a_2.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // The default kind hides the node from accessibility services by marking it not
                // visible to the user.
                accessibilityNodeInfo.setVisibleToUser(false);
                break;
        }
    }

    @Override
    public boolean g(View view, int i, Bundle bundle) {
        switch (this.delegateKind) {
            case 3:
                // The superclass gets the first chance. Only an action it did not handle reaches
                // the scroll logic.
                boolean handled = super.g(view, i, bundle);
                if (!handled) {
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    if (nestedScrollView.isEnabled()) {
                        int height = nestedScrollView.getHeight();
                        Rect rect = new Rect();
                        // When the view has no transform and is partly on screen, the visible
                        // rectangle's height replaces the full height, so one page matches what is
                        // shown.
                        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                            height = rect.height();
                        }
                        // 4096 is the platform's scroll-forward action ID and falls through to the
                        // forward block below. 8192 is scroll-backward. Any other ID except
                        // scroll-down returns false.
                        if (i != 4096) {
                            if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                                int viewportHeight = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                                // Example: height 1000 with top padding 20 and bottom padding 30
                                // gives a viewport of 950. From scrollY 400 the target is
                                // max(-550, 0) = 0, so u gets a vertical delta of -400.
                                int targetY = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                                if (targetY != nestedScrollView.getScrollY()) {
                                    nestedScrollView.u(0 - nestedScrollView.getScrollX(), targetY - nestedScrollView.getScrollY(), true);
                                    return true;
                                }
                                // The view is already at the top, so nothing moves and the action
                                // counts as unhandled.
                                return false;
                            }
                            if (i != android.R.id.accessibilityActionScrollDown) {
                                return false;
                            }
                        }
                        // Forward and scroll-down actions scroll by one viewport.
                        int viewportHeight = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                        // Example: with the same 950 viewport, scrollY 400 and scroll range 1200,
                        // the target is min(1350, 1200) = 1200, a delta of 800. The horizontal
                        // delta always brings scrollX back to 0.
                        int targetY = Math.min(nestedScrollView.getScrollY() + viewportHeight, nestedScrollView.getScrollRange());
                        if (targetY != nestedScrollView.getScrollY()) {
                            nestedScrollView.u(0 - nestedScrollView.getScrollX(), targetY - nestedScrollView.getScrollY(), true);
                            return true;
                        }
                    }
                }
                // Reached when the superclass handled the action, when the view is disabled, or
                // when a forward scroll is already at the end of the range.
                return handled;
            default:
                return super.g(view, i, bundle);
        }
    }
}
