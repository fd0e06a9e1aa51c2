/*
 * Keeps the ViewPager2 it was built for; its override of e returns whatever the superclass's e
 * gives for the same layout manager.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerFocusFinder
extends v04 {
    public final ViewPager2 pager;

    public ViewPagerFocusFinder(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override
    public final View e(androidx.recyclerview.widget.b layoutManager) {
        Object pagerState = this.pager.c0.N;
        return super.e(layoutManager);
    }
}
