/*
 * Implements o60 as a no-op: every void method ignores its argument, b returns a new empty Rect
 * and f returns null.
 */
package unnamed;

import android.graphics.Rect;

public final class EmptyStateHandler implements o60 {
    @Override
    public final void c(int mode) {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void e(n35 builder) {
    }

    @Override
    public final void a(fo0 config) {
    }

    @Override
    public final Rect b() {
        return new Rect();
    }

    @Override
    public final fo0 f() {
        return null;
    }
}
