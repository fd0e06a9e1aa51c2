/*
 * A CoroutineExceptionHandler whose behaviour depends on the stage set at construction. Only stage
 * 7 acts: it logs the exception message under the BeamsAuth tag through LogInstrumentation.d.
 * Every other stage, including the 23 set by the RealImageLoader constructor, returns without
 * acting. The key passed to ContextElement decides which slot of a coroutine context the handler
 * fills.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class BeamsAuthExceptionHandler extends ContextElement implements CoroutineExceptionHandler {
    public final int stage;

    /**
     * The owner argument is not stored. This constructor always builds a stage-23 handler keyed on
     * CoroutineExceptionHandler.Key, which handleException ignores.
     */
    public BeamsAuthExceptionHandler(coil.RealImageLoader owner) {
        super(CoroutineExceptionHandler.Key);
        this.stage = 23;
    }

    /**
     * stage is the handler's only state, and it never changes after construction. The caller picks
     * both the key and the stage.
     */
    public BeamsAuthExceptionHandler(CoroutineContext.Key contextKey, int stage) {
        super(contextKey);
        this.stage = stage;
    }

    private final void onErrorA(CoroutineContext context, Throwable exception) {}

    private final void onErrorB(CoroutineContext context, Throwable exception) {}

    private final void onErrorC(CoroutineContext context, Throwable exception) {}

    private final void onErrorD(CoroutineContext context, Throwable exception) {}

    private final void onErrorE(CoroutineContext context, Throwable exception) {}

    private final void onErrorF(CoroutineContext context, Throwable exception) {}

    private final void onErrorG(CoroutineContext context, Throwable exception) {}

    private final void onErrorH(CoroutineContext context, Throwable exception) {}

    private final void onErrorI(CoroutineContext context, Throwable exception) {}

    private final void onErrorJ(CoroutineContext context, Throwable exception) {}

    private final void onErrorK(CoroutineContext context, Throwable exception) {}

    private final void onErrorL(CoroutineContext context, Throwable exception) {}

    private final void onErrorM(CoroutineContext context, Throwable exception) {}

    private final void onErrorN(CoroutineContext context, Throwable exception) {}

    private final void onErrorO(CoroutineContext context, Throwable exception) {}

    private final void onErrorP(CoroutineContext context, Throwable exception) {}

    private final void onErrorQ(CoroutineContext context, Throwable exception) {}

    private final void onErrorR(CoroutineContext context, Throwable exception) {}

    private final void onErrorS(CoroutineContext context, Throwable exception) {}

    private final void onErrorHash(CoroutineContext context, Throwable exception) {}

    private final void onErrorJay(CoroutineContext context, Throwable exception) {}

    private final void onErrorQue(CoroutineContext context, Throwable exception) {}

    private final void onErrorT(CoroutineContext context, Throwable exception) {}

    private final void onErrorU(CoroutineContext context, Throwable exception) {}

    private final void onErrorV(CoroutineContext context, Throwable exception) {}

    private final void onErrorW(CoroutineContext context, Throwable exception) {}

    private final void onErrorX(CoroutineContext context, Throwable exception) {}

    private final void onErrorY(CoroutineContext context, Throwable exception) {}

    private final void onErrorZ(CoroutineContext context, Throwable exception) {}

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Stages above 7 return at once, and stages below 7 fall through to the end of the method;
        // neither path logs or rethrows.
        int i = this.stage;
        if (i == 7)
        {
            // getMessage() may return null, and string concatenation then logs the text error:
            // null.
            String message = exception.getMessage();
            LogInstrumentation.d("BeamsAuth", "error: " + message);
        }
        else if (i >= 7)
        {
            return;
        }
    }
}
