/*
 * Models one span column of a StaggeredGridLayoutManager. It keeps the span's views in order and
 * caches two line values taken from the manager's d0. Integer.MIN_VALUE marks a cache as empty:
 * getStartLine and getEndLine fill it on demand, and clearCache resets both caches along with the
 * view list. The find methods scan the views in an order set by the manager's i0 flag and report
 * their matches through b.R.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.b;

import java.util.ArrayList;

public final class StaggeredSpan {
    /**
     * Integer.MIN_VALUE means the value has not been computed yet.
     */
    public int cachedEndLine;
    public int cachedStartLine;
    public final StaggeredGridLayoutManager layoutManager;
    public int offset;
    public final int spanIndex;
    public final ArrayList views;

    public StaggeredSpan(StaggeredGridLayoutManager staggeredGridLayoutManager, int i) {
        this.layoutManager = staggeredGridLayoutManager;
        this.views = new ArrayList();
        this.cachedStartLine = Integer.MIN_VALUE;
        this.cachedEndLine = Integer.MIN_VALUE;
        this.offset = 0;
        this.spanIndex = i;
    }

    /**
     * Callers must make sure views is not empty; getEndLine checks this before calling.
     */
    public final void cacheEndLine() {
        ArrayList arrayList = this.views;
        View view = (View) StringAppender.getItem(1, arrayList);
        // A view without layout params makes the later getClass call throw NullPointerException,
        // and params of any other type make this cast throw.
        ConstraintLayoutParams centerX = (ConstraintLayoutParams) view.getLayoutParams();
        this.cachedEndLine = this.layoutManager.d0.d(view);
        centerX.getClass();
    }

    public final void clearCache() {
        this.views.clear();
        this.cachedStartLine = Integer.MIN_VALUE;
        this.cachedEndLine = Integer.MIN_VALUE;
        this.offset = 0;
    }

    /**
     * With i0 set, the scan runs from the last view back to the first, otherwise front to back;
     * findLastVisiblePosition uses the opposite order.
     */
    public final int findFirstVisiblePosition() {
        ArrayList arrayList = this.views;
        if (this.layoutManager.i0) {
            return findOneVisibleChild(arrayList.size() - 1, -1);
        }
        return findOneVisibleChild(0, arrayList.size());
    }

    public final int findLastVisiblePosition() {
        ArrayList arrayList = this.views;
        if (this.layoutManager.i0) {
            return findOneVisibleChild(0, arrayList.size());
        }
        return findOneVisibleChild(arrayList.size() - 1, -1);
    }

    /**
     * Steps from i toward i2 (exclusive) by 1 or -1. It returns b.R of the first view whose g..d
     * range overlaps m..i3 and also reaches past at least one end, or -1 if none does. For
     * example, with m=0 and i3=100, a view at -10..40 matches but one at 10..40 does not.
     */
    public final int findOneVisibleChild(int i, int i2) {
        boolean z;
        boolean z2;
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        int m = staggeredGridLayoutManager.d0.m();
        int i3 = staggeredGridLayoutManager.d0.i();
        int i4 = i2 > i ? 1 : -1;
        while (i != i2) {
            View view = (View) this.views.get(i);
            int g = staggeredGridLayoutManager.d0.g(view);
            int d = staggeredGridLayoutManager.d0.d(view);
            if (g <= i3) {
                z = true;
            } else {
                z = false;
            }
            if (d >= m) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z && z2 && (g < m || d > i3)) {
                return b.R(view);
            }
            i += i4;
        }
        return -1;
    }

    public final View findFocusableChild(int i, int i2) {
        View view;
        View view2 = null;
        ArrayList arrayList = this.views;
        boolean z = false;
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        // Walks from the front and stops at the first view at or past i in the i0 order, or at the
        // first view that is not focusable. It returns the last view accepted, or null if the
        // first view already fails.
        if (i2 == -1) {
            int size = arrayList.size();
            int i3 = 0;
            while (i3 < size) {
                view = (View) arrayList.get(i3);
                boolean z2 = staggeredGridLayoutManager.i0;
                if ((z2 && b.R(view) <= i) || (!z2 && b.R(view) >= i)) {
                    break;
                }
                if (!view.hasFocusable()) {
                    break;
                }
                i3++;
                view2 = view;
            }
            return view2;
        }
        // The same walk from the back, with the test on i mirrored.
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            view = (View) arrayList.get(size2);
            boolean z3 = staggeredGridLayoutManager.i0;
            if ((z3 && b.R(view) >= i) || (!z3 && b.R(view) <= i)) {
                z = true;
            }
            if (z) {
                break;
            }
            if (!view.hasFocusable()) {
                break;
            }
            view2 = view;
        }
        return view2;
    }

    /**
     * Returns i when views is empty; that result is not cached, so later calls compute it again.
     */
    public final int getEndLine(int i) {
        int i2 = this.cachedEndLine;
        if (i2 != Integer.MIN_VALUE) {
            return i2;
        }
        if (this.views.size() == 0) {
            return i;
        }
        cacheEndLine();
        return this.cachedEndLine;
    }

    public final int getStartLine(int i) {
        ArrayList arrayList;
        int i2 = this.cachedStartLine;
        if (i2 != Integer.MIN_VALUE) {
            return i2;
        }
        arrayList = this.views;
        if (arrayList.size() == 0) {
            return i;
        }
        View view = (View) arrayList.get(0);
        ConstraintLayoutParams centerX = (ConstraintLayoutParams) view.getLayoutParams();
        this.cachedStartLine = this.layoutManager.d0.g(view);
        centerX.getClass();
        return this.cachedStartLine;
    }
}
