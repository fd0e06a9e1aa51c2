/*
 * Runs one of three reactions when handleError is called, and caseIndex chooses which one. Case 0
 * cancels a ScheduledFuture without interrupting it, case 1 passes the cause to a FragmentAction,
 * and any other case disposes a DisposableResource. toString gives each kind its own label, so
 * handlers can be told apart in logs and debugging.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancellationHandler implements ErrorHandler3 {

    public final int caseIndex;

    public final Object target;

    public CancellationHandler(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // unnamed.ErrorHandler3
    public final void handleError(Throwable cause) {
        Object handlerTarget = this.target;
        switch (this.caseIndex) {
            case 0:
                ((ScheduledFuture) handlerTarget).cancel(false);
                return;
            case 1:
                ((FragmentAction) handlerTarget).invoke(cause);
                return;
            default:
                ((DisposableResource) handlerTarget).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        int i = this.caseIndex;
        Object handlerTarget = this.target;
        switch (i) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) handlerTarget) + ']';
            case 1:
                // The label uses the action's simple class name and Identity.hexAddress of this
                // handler, not of the action.
                return "CancelHandler.UserSupplied[" + ((FragmentAction) handlerTarget).getClass().getSimpleName() + '@' + Identity.hexAddress(this) + ']';
            default:
                return "DisposeOnCancel[" + ((DisposableResource) handlerTarget) + ']';
        }
    }
}
