/*
 * Adapts a LogReporter to a Consumer of files: the mode fixed at construction chooses which of
 * three static LogReporter methods each accepted file is passed to, together with the reporter.
 */
package unnamed;

import com.newrelic.agent.android.logging.LogReporter;

import java.io.File;
import java.util.function.Consumer;

public final class LogFileConsumer implements Consumer {
    public final int mode;
    public final LogReporter reporter;

    public LogFileConsumer(LogReporter logReporter, int i) {
        this.mode = i;
        this.reporter = logReporter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        LogReporter logReporter = this.reporter;
        File file = (File) obj;
        // Mode 0 calls g, mode 1 calls l, and any other mode calls b; a non-File argument fails
        // the cast above.
        switch (i) {
            case 0:
                LogReporter.g(logReporter, file);
                break;
            case 1:
                LogReporter.l(logReporter, file);
                return;
            default:
                LogReporter.b(logReporter, file);
                break;
        }
    }
}
