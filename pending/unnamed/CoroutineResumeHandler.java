/*
 * Cancellation handler that, when its job is cancelled, passes that cancellation on to a waiting
 * continuation.
 */
package unnamed;

public final class CoroutineResumeHandler extends JobHandlerNode {
    public final ContinuationHandle continuation;

    public CoroutineResumeHandler(ContinuationHandle continuationHandle) {
        this.continuation = continuationHandle;
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Override
    public void onCancellation(Throwable th) {
        kotlinx.coroutines.d job = getJob();
        ContinuationHandle handle = this.continuation;
        // The cause is taken from the continuation for this handler's job, not from the throwable
        // passed in.
        Throwable cause = handle.getCancellationCause(job);
        // A reusable continuation may postpone the cancellation instead of cancelling now.
        if (handle.isReusable() && ((DispatchedDelegate) handle.delegate).postponeCancellation(cause)) {
            return;
        }
        handle.cancel(cause);
        // Only a non-reusable continuation is detached from its parent after cancelling.
        if (handle.isReusable()) {
            return;
        }
        handle.detachChild();
    }
}
