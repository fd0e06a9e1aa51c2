/*
 * Wraps a clearable so that a clear happens only when one is pending, all under a single lock.
 * clear routes to completePendingClear, which forwards to the delegate when pendingClear is set.
 * It logs an error if the delegate is null and a warning if nothing is pending. syncBarrier takes
 * and releases the lock with nothing inside, so it returns only after any thread holding the lock
 * has left.
 */
package unnamed;

public final class ScreenFlashWrapper implements Clearable {
    public final Clearable delegate;
    public boolean pendingClear;
    public final Object lock = new Object();

    public ScreenFlashWrapper(Clearable delegate) {
        this.delegate = delegate;
    }

    public final void completePendingClear() {
        synchronized (this.lock) {
            String TAG = "ScreenFlashWrapper";
            if (this.pendingClear) {
                Clearable clearable = this.delegate;
                kotlin.Unit unit = null;
                if (clearable != null) {
                    clearable.clear();
                    unit = kotlin.Unit.INSTANCE;
                }
                if (unit == null) {
                    androidx.camera.core.Logger.e(TAG, "completePendingScreenFlashClear: screenFlash is null!");
                }
            } else {
                androidx.camera.core.Logger.w(TAG, "completePendingScreenFlashClear: none pending!");
            }
            // Reset in every branch, so one pending request yields at most one delegate clear.
            this.pendingClear = false;
        }
    }

    public final void syncBarrier() {
        synchronized (this.lock) {
        }
    }

    @Override
    public final void clear() {
        completePendingClear();
    }
}
