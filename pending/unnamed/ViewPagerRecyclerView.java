/*
 * A RecyclerView that defers to its ViewPager2. Touch interception and handling happen only while
 * the pager's g0 flag is true. Accessibility events report the legacy ViewPager class name and
 * take their index from the pager.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerRecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public ViewPagerRecyclerView(ViewPager2 pager, Context context) {
        super(context);
        this.pager = pager;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        this.pager.i0.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.pager;
        // The from and to index are set to the same pager value, so the event describes a single
        // position.
        accessibilityEvent.setFromIndex(viewPager2.P);
        accessibilityEvent.setToIndex(viewPager2.P);
        accessibilityEvent.setSource((ViewPager2) viewPager2.i0.d);
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When g0 is false, super is not called at all and the event is neither intercepted nor
        // consumed, so the list cannot be scrolled by touch.
        return this.pager.g0 && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.pager.g0 && super.onTouchEvent(motionEvent);
    }
}
