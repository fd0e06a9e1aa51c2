/*
 * Runs as a ServiceTask that hands a dialog request to an IntegrityDialogManager. taskSource goes
 * to the ServiceTask base, while completionSource is the task the manager tracks. On execute,
 * under the manager's lock, completionSource joins pendingTasks and gets a completion listener,
 * the bind counter is bumped, and the manager is told to connect with the request.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class DialogRunnable extends ServiceTask {
    public final TaskCompletionSource completionSource;
    public final ServiceRequest request;
    public final IntegrityDialogManager manager;

    public DialogRunnable(IntegrityDialogManager integrityDialogManager, TaskCompletionSource taskSource, TaskCompletionSource completionSource, ServiceRequest request) {
        super(taskSource);
        this.completionSource = completionSource;
        this.request = request;
        Objects.requireNonNull(integrityDialogManager);
        this.manager = integrityDialogManager;
    }

    @Override
    public final void execute() {
        final IntegrityDialogManager integrityDialogManager = this.manager;
        synchronized (integrityDialogManager.lock) {
            final TaskCompletionSource taskCompletionSource = this.completionSource;
            integrityDialogManager.pendingTasks.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new SegmentFinderDelegate(27, integrityDialogManager, taskCompletionSource, false));
            // getAndIncrement returns the count before adding one, so only the first execution
            // sees 0. Later ones log, yet connect still runs every time.
            if (integrityDialogManager.bindCount.getAndIncrement() > 0) {
                integrityDialogManager.logger.log("Already connected to the service.");
            }
            IntegrityDialogManager.connect(integrityDialogManager, this.request);
        }
    }
}
