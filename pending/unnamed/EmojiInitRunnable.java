/*
 * Runnable whose type selects the job: type 0 loads the configured emoji-compat instance inside a
 * Trace section named for the initializer, and any other type does nothing.
 */
package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;

public final class EmojiInitRunnable implements Runnable {
    /**
     * Chooses the branch in run; only 0 does any work.
     */
    public final int lineNumber;

    public EmojiInitRunnable(int i) {
        this.lineNumber = i;
    }

    private final void noOp() {
    }

    private final void idle() {
    }

    @Override
    public final void run() {
        switch (this.lineNumber) {
            case 0:
                try {
                    Method method = ReflectionCache.traceMethod;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompatHolder.isConfigured()) {
                        EmojiCompatHolder.getInstance().load();
                    }
                } catch (Throwable th) {
                    // Closes the trace section on the failure path too, then rethrows, so a
                    // failing load never leaves the section open.
                    Method method = ReflectionCache.traceMethod;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                return;
            default:
                return;
        }
    }
}
