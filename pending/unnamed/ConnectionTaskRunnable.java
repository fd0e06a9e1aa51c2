/*
 * Runs one of two steps against the ConnectionTask held in the owner's target. Action 0 marks the
 * task closed and passes the three parts of its pending close request to the listener's onClose.
 * Any other action calls the listener's zzd only while the task is not yet closed.
 */
package unnamed;

import com.google.android.libraries.places.internal.zzcdy;

public final class ConnectionTaskRunnable implements Runnable {
    public final int action;
    public final ResultTaskHandler owner;

    public ConnectionTaskRunnable(ResultTaskHandler resultTaskHandler, int action) {
        this.action = action;
        this.owner = resultTaskHandler;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                ConnectionTask task = (ConnectionTask) owner.target;
                // Set before onClose runs, so a later non-zero run on this task skips zzd.
                task.closed = true;
                PendingRequest pending = task.pendingClose;
                task.listener.onClose((StateChange) pending.first, (zzcdy) pending.second, (Metadata) pending.third);
                return;
            }
            default: {
                ConnectionTask task = (ConnectionTask) owner.target;
                if (!task.closed) {
                    task.listener.zzd();
                }
                return;
            }
        }
    }
}
