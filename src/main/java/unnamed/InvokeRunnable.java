package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that invokes a Kotlin Function0 when run.
 */
public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public InvokeRunnable(int i, Function0 action) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Function0 action = this.action;
        // Every branch, including any kind outside 0 to 4, makes the same single call to action,
        // so run behaves the same whatever kind holds.
        switch (i) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                action.invoke();
                return;
            case 4:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
