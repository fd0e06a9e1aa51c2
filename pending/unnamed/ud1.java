/*
 * Abstract base for helpers answering integer queries about views and entries, with three
 * constructors that fill two untyped fields from a layout manager and a new Rect, from two
 * strings, or from a HelperOwner and a new HelperState. Subclasses implement the abstract queries;
 * the base adds only a factory and o, which reports n() relative to a cached offset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class ud1 {
    // Integer.MIN_VALUE means no offset has been recorded yet.
    public int cachedOffset;
    public final Object layoutManager;
    public final Object tempRect;

    public ud1(androidx.recyclerview.widget.b layoutManager) {
        cachedOffset = Integer.MIN_VALUE;
        tempRect = new Rect();
        this.layoutManager = layoutManager;
    }

    /**
     * Only orientations 0 and 1 are accepted; any other value logs an error and returns null, so
     * callers must check the result.
     */
    public static ud1 b(androidx.recyclerview.widget.b layoutManager, int i) {
        if (i == 0) {
            return new OrientationHelperImpl(layoutManager, 0);
        }
        if (i == 1) {
            return new OrientationHelperImpl(layoutManager, 1);
        }
        Logger2.logError("invalid orientation");
        return null;
    }

    public int o() {
        if (Integer.MIN_VALUE == this.cachedOffset) {
            return 0;
        }
        // Example: n() of 500 with 420 cached gives 80.
        return n() - this.cachedOffset;
    }

    public ud1(int cachedOffset, String layoutManager, String tempRect) {
        this.cachedOffset = cachedOffset;
        this.layoutManager = layoutManager;
        this.tempRect = tempRect;
    }

    /**
     * Starts the offset at 0 rather than Integer.MIN_VALUE, so o() on such an instance returns n()
     * itself until the offset changes.
     */
    public ud1(HelperOwner layoutManager) {
        cachedOffset = 0;
        tempRect = new HelperState();
        this.layoutManager = layoutManager;
    }

    public abstract void a(HelperEntry entry);

    public abstract void c(HelperEntry entry);

    public abstract int d(View view);

    public abstract int e(View view);

    public abstract int f(View view);

    public abstract int g(View view);

    public abstract int h();

    public abstract int i();

    public abstract int j();

    public abstract int k();

    public abstract int l();

    public abstract int m();

    public abstract int n();

    public abstract int p(View view);

    public abstract int q(View view);

    public abstract void r(int offset);

    public abstract void s(HelperEntry entry);

    public abstract void t(HelperEntry entry);

    public abstract void u(HelperEntry entry);

    public abstract void v(HelperEntry entry);

    public abstract HelperResult w(HelperEntry entry);
}
