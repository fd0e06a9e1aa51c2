/*
 * Coroutine exception handler whose behaviour is chosen by kind at construction. Kinds 7 and 6
 * write the exception's message to a debug log, each under its own tag, and every other kind does
 * nothing. No path rethrows, so an exception reaching this handler ends here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public final class ErrorLoggingHandler extends ContextElement implements CoroutineExceptionHandler {
    /**
     * The key is passed to ContextElement unchanged; kind cannot change after construction.
     */
    public ErrorLoggingHandler(CoroutineContext.Key key, int kind) {
        super(key);
        this.kind = kind;
    }
    
    private final void ignoreError(CoroutineContext coroutineContext, Throwable throwable) {
    }
    
    private final void discardError(CoroutineContext coroutineContext, Throwable throwable) {
    }
    
    private final void dropError(CoroutineContext coroutineContext, Throwable throwable) {
    }
    
    private final void skipError(CoroutineContext coroutineContext, Throwable throwable) {
    }
    
    private final void swallowError(CoroutineContext coroutineContext, Throwable throwable) {
    }
    
    private final void suppressError(CoroutineContext coroutineContext, Throwable throwable) {
    }
    
    private final void muteError(CoroutineContext coroutineContext, Throwable throwable) {
    }
    
    private final void silenceError(CoroutineContext coroutineContext, Throwable throwable) {
    }
    
    private final void absorbError(CoroutineContext coroutineContext, Throwable throwable) {
    }
    
    private final void dismissError(CoroutineContext coroutineContext, Throwable throwable) {
    }
    
    private final void disregardError(CoroutineContext coroutineContext, Throwable throwable) {
    }

    public final int kind;
    
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // getMessage may return null, in which case the logged text reads "th: null" or ends in
        // "failed: null".
        switch (kind) {
            case 7:
                LogInstrumentation.d("errorCoordinates", "th: " + throwable.getMessage());
                break;
            case 6:
                LogInstrumentation.d("BeamsAuth", "message received failed: " + throwable.getMessage());
                break;
            // Any kind other than 6 or 7 logs nothing and drops the exception.
            default:
                break;
        }
    }

}
