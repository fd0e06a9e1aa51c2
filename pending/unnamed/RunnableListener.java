/*
 * A load listener that reacts only to failure: onFailed runs the wrapped ActionRunnable, and the
 * started, completed, retry and cancelled events do nothing.
 */
package unnamed;

public final class RunnableListener implements LoadListener {
    public final ActionRunnable action;

    public RunnableListener(ActionRunnable actionRunnable) {
        this.action = actionRunnable;
    }

    @Override // unnamed.LoadListener
    public final void onCancelled() {
    }

    @Override // unnamed.LoadListener
    public final void onCompleted(Transition2 transition2) {
    }

    @Override // unnamed.LoadListener
    public final void onFailed(Transition2 transition2) {
        // The action runs on every failure callback, so repeated failures run it repeatedly.
        this.action.run();
    }

    @Override // unnamed.LoadListener
    public final void onRetry(Transition2 transition2) {
    }

    @Override // unnamed.LoadListener
    public final void onStarted() {
    }
}
