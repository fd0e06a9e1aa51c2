/*
 * Resumes a continuation with a state that a subclass supplies through getDelegate and takeState.
 * run installs the continuation's context state and takes the state once. It resumes with a
 * cancellation, a failure or a success, then restores the context in a finally block. Dispatch
 * errors are reported with their M field. Any other throwable is wrapped as an internal error and
 * reported against the delegate's context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Result;

import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchException;

public abstract class DispatchedTask2 extends TaskBase
{
	/**
	 * Only modes 1 and 2 make run look up the context's job and check that it is active before
	 * delivering a successful state.
	 */
	public int resumeMode;
	
	public DispatchedTask2(int i)
	{
		super(0L, false);
		this.resumeMode = i;
	}
	
	public void onCancellation(CancellationException cancellationException)
	{
	}
	
	/**
	 * Only FailedState counts as a failure and yields its cause; every other state, including
	 * null, yields null, which run treats as success.
	 */
	public Throwable getExceptionalResult(Object obj)
	{
		FailedState nl = null;
		if (obj instanceof FailedState) {
			nl = (FailedState) obj;
		}
		if (nl != null) {
			return nl.cause;
		}
		return null;
	}
	
	/**
	 * Passes the state through unchanged unless a subclass overrides it.
	 */
	public Object getSuccessfulResult(Object obj)
	{
		return obj;
	}
	
	public final void handleFatalException(Throwable exception)
	{
		// The message embeds this task's toString and keeps the original throwable as cause, so
		// the report names the failing task.
		CoroutinesInternalError coroutinesInternalError = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
		Identity.reportException(getDelegate().getContext(), coroutinesInternalError);
	}
	
	@Override
	public final void run()
	{
		try {
			DispatchedWrapper dispatched = (DispatchedWrapper) getDelegate();
			Continuation3 continuation = dispatched.continuation;
			Object elementState = dispatched.contextState;
			vs0 context = continuation.getContext();
			// NO_STATE means nothing was installed, and then no holder is fetched; otherwise
			// resumeUndispatched may supply one that controls restoration.
			Object oldState = BaseComponent.enterContext(context, elementState);
			SentinelToken sentinel = BaseComponent.NO_STATE;
			CoroutineJob coroutineJob = null;
			ThreadContextHolder holder;
			if (oldState != sentinel) {
				holder = CommonUtils2.resumeUndispatched(continuation, context, oldState);
			} else {
				holder = null;
			}
			try {
				vs0 context2 = continuation.getContext();
				Object takeState = takeState();
				// The taken state is read once and reused for both the failure check and the
				// success value.
				Throwable exceptionalResult = getExceptionalResult(takeState);
				if (exceptionalResult == null) {
					int i = this.resumeMode;
					boolean cancellable = true;
					// A failed state leaves coroutineJob null, so a failure is delivered even when
					// the job is cancelled.
					if (!(i == 1 || i == 2)) {
						cancellable = false;
					}
					if (cancellable) {
						coroutineJob = (CoroutineJob) context2.e0(EqualityPolicy.REFERENTIAL_EQUALITY);
					}
				}
				// An inactive job overrides a successful state: onCancellation sees the job's
				// cause before the continuation resumes with it through kotlin.b.a.
				if (coroutineJob != null && !coroutineJob.isActive()) {
					CancellationException cancellationException = coroutineJob.getChildJobCancellationCause();
					onCancellation(cancellationException);
					continuation.resumeWith(kotlin.b.a(cancellationException));
				} else if (exceptionalResult != null) {
					continuation.resumeWith(new Result.Failure(exceptionalResult));
				} else {
					continuation.resumeWith(getSuccessfulResult(takeState));
				}
			} finally {
				// Without a holder the context is always restored; with one, only when it asks,
				// including when resumeWith throws.
				if (holder == null || holder.shouldRestoreContext()) {
					BaseComponent.restoreContext(context, oldState);
				}
			}
		} catch (DispatchException e) {
			Identity.reportException(getDelegate().getContext(), e.M);
		} catch (Throwable throwable) {
			handleFatalException(throwable);
		}
	}
	
	public abstract Continuation3 getDelegate();
	
	public abstract Object takeState();
}
