/*
 * A coroutine exception handler that registers under a key chosen by the caller and keeps a
 * scopeIndex. Its handleException returns without acting on the exception, so failures delivered
 * to it are neither reported nor rethrown.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends ContextElement implements CoroutineExceptionHandler {
    public final int scopeIndex;

    private void ignoreError(CoroutineContext context, Throwable exception) {
    }

    private void ignoreFailure(CoroutineContext context, Throwable exception) {
    }

    private void ignoreException(CoroutineContext context, Throwable exception) {
    }

    private void ignoreThrowable(CoroutineContext context, Throwable exception) {
    }

    private void ignoreCrash(CoroutineContext context, Throwable exception) {
    }

    private void suppressError(CoroutineContext context, Throwable exception) {
    }

    private void suppressFailure(CoroutineContext context, Throwable exception) {
    }

    private void suppressException(CoroutineContext context, Throwable exception) {
    }

    private void suppressThrowable(CoroutineContext context, Throwable exception) {
    }

    private void suppressCrash(CoroutineContext context, Throwable exception) {
    }

    private void discardError(CoroutineContext context, Throwable exception) {
    }

    private void discardFailure(CoroutineContext context, Throwable exception) {
    }

    private void discardException(CoroutineContext context, Throwable exception) {
    }

    private void discardThrowable(CoroutineContext context, Throwable exception) {
    }

    private void discardCrash(CoroutineContext context, Throwable exception) {
    }

    private void dropError(CoroutineContext context, Throwable exception) {
    }

    private void dropFailure(CoroutineContext context, Throwable exception) {
    }

    private void dropException(CoroutineContext context, Throwable exception) {
    }

    private void dropThrowable(CoroutineContext context, Throwable exception) {
    }

    private void dropCrash(CoroutineContext context, Throwable exception) {
    }

    private void skipError(CoroutineContext context, Throwable exception) {
    }

    private void skipFailure(CoroutineContext context, Throwable exception) {
    }

    private void skipException(CoroutineContext context, Throwable exception) {
    }

    private void skipThrowable(CoroutineContext context, Throwable exception) {
    }

    private void skipCrash(CoroutineContext context, Throwable exception) {
    }

    private void swallowError(CoroutineContext context, Throwable exception) {
    }

    private void swallowFailure(CoroutineContext context, Throwable exception) {
    }

    private void swallowException(CoroutineContext context, Throwable exception) {
    }

    private void swallowThrowable(CoroutineContext context, Throwable exception) {
    }

    private void swallowCrash(CoroutineContext context, Throwable exception) {
    }

    /**
     * contextKey is handed to ContextElement, so the key this handler is found under depends on
     * the caller and is not fixed to CoroutineExceptionHandler.Key.
     */
    public CoroutineErrorHandler(CoroutineContext.Key contextKey, int scopeIndex) {
        super(contextKey);
        this.scopeIndex = scopeIndex;
    }

    @Override 
    public void handleException(CoroutineContext context, Throwable exception) {
        int variant = scopeIndex;
    }
}
