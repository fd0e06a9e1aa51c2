/*
 * Reacts to every adapter change callback in the same way, because b through f all just call a.
 * With kind 0 the target is a ViewPager2 and a sets two flags on it. With any other kind the
 * target must be a Refreshable, and a refreshes it.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class AdapterDataChangeObserver extends pm4 {
    public final int kind;
    public final Object target;

    public AdapterDataChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a() {
        // kind decides how target is cast, so a wrong pairing of kind and target throws
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                viewPager2.Q = true;
                viewPager2.a0.l = true;
                break;
            default:
                ((Refreshable) this.target).refresh();
                break;
        }
    }

    @Override
    public final void b(int i, int i2) {
        a();
    }

    @Override
    public final void c(int i, int i2, Object obj) {
        a();
    }

    @Override
    public final void d(int i, int i2) {
        a();
    }

    @Override
    public final void e(int i, int i2) {
        a();
    }

    @Override
    public final void f(int i, int i2) {
        a();
    }
}
