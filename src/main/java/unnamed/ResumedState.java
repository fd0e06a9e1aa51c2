/*
 * A CompletedExceptionally that carries a cancelling flag and a cause, plus an int flag that is
 * changed atomically through a static field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumedState extends kotlinx.coroutines.CompletedExceptionally {

    /**
     * The updater finds the field by its exact name, so renaming _resumed$volatile makes
     * newUpdater throw during class initialization.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumedState.class, "_resumed$volatile");

    // Looked up by name through resumedUpdater.
    private volatile int _resumed$volatile;

    public ResumedState(boolean isCancelling, Throwable rootCause) {
        super(rootCause, isCancelling);
    }
}
