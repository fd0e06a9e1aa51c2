/*
 * Forwards a child drawable's invalidate, schedule and unschedule callbacks to the owning
 * drawable, so the owner redraws and schedules or cancels runnables as if they were its own. The
 * drawable argument is never read.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackDelegate implements Drawable.Callback {
    public final Drawable owner;

    public DrawableCallbackDelegate(Drawable hostDrawable) {
        this.owner = hostDrawable;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        this.owner.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        this.owner.scheduleSelf(runnable, j);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.owner.unscheduleSelf(runnable);
    }
}
