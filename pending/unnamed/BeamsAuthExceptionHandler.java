package unnamed;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Coroutine exception handler whose behaviour is chosen by stage. Only stage 7 acts on an
 * exception, by logging its message under the BeamsAuth tag.
 */
public final class BeamsAuthExceptionHandler extends ContextElement implements ContextExceptionHandler {
    public final int stage;

    /**
     * The owner argument is not stored. This constructor always builds a stage-23 handler keyed on
     * EmptyCoroutineContextHolder.INSTANCE, which handleException ignores.
     */
    public BeamsAuthExceptionHandler(coil.b owner) {
        super(EmptyCoroutineContextHolder.INSTANCE);
        this.stage = 23;
    }

    public BeamsAuthExceptionHandler(ContextKey contextKey, int stage) {
        super(contextKey);
        this.stage = stage;
    }

    private final void onErrorA(ExecutionContext context, Throwable exception) {}

    private final void onErrorB(ExecutionContext context, Throwable exception) {}

    private final void onErrorC(ExecutionContext context, Throwable exception) {}

    private final void onErrorD(ExecutionContext context, Throwable exception) {}

    private final void onErrorE(ExecutionContext context, Throwable exception) {}

    private final void onErrorF(ExecutionContext context, Throwable exception) {}

    private final void onErrorG(ExecutionContext context, Throwable exception) {}

    private final void onErrorH(ExecutionContext context, Throwable exception) {}

    private final void onErrorI(ExecutionContext context, Throwable exception) {}

    private final void onErrorJ(ExecutionContext context, Throwable exception) {}

    private final void onErrorK(ExecutionContext context, Throwable exception) {}

    private final void onErrorL(ExecutionContext context, Throwable exception) {}

    private final void onErrorM(ExecutionContext context, Throwable exception) {}

    private final void onErrorN(ExecutionContext context, Throwable exception) {}

    private final void onErrorO(ExecutionContext context, Throwable exception) {}

    private final void onErrorP(ExecutionContext context, Throwable exception) {}

    private final void onErrorQ(ExecutionContext context, Throwable exception) {}

    private final void onErrorR(ExecutionContext context, Throwable exception) {}

    private final void onErrorS(ExecutionContext context, Throwable exception) {}

    private final void onErrorHash(ExecutionContext context, Throwable exception) {}

    private final void onErrorJay(ExecutionContext context, Throwable exception) {}

    private final void onErrorQue(ExecutionContext context, Throwable exception) {}

    private final void onErrorT(ExecutionContext context, Throwable exception) {}

    private final void onErrorU(ExecutionContext context, Throwable exception) {}

    private final void onErrorV(ExecutionContext context, Throwable exception) {}

    private final void onErrorW(ExecutionContext context, Throwable exception) {}

    private final void onErrorX(ExecutionContext context, Throwable exception) {}

    private final void onErrorY(ExecutionContext context, Throwable exception) {}

    private final void onErrorZ(ExecutionContext context, Throwable exception) {}

    @Override
    public final void handleException(ExecutionContext context, Throwable exception) {
        int i = this.stage;
        if (i == 7)
        {
            // getMessage may return null, which the concatenation below logs as the text "null".
            String message = exception.getMessage();
            LogInstrumentation.d("BeamsAuth", "error: " + message);
        }
        else if (i >= 7)
        {
            return;
        }
    }
}
