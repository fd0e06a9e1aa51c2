/*
 * Maps integer interop log levels onto java.util.logging levels and writes messages through
 * Tracer's static logger, tagged with the log id of the wrapped Tracer.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class LogAdapter extends LoggerBase {
    public final Tracer logger;

    public LogAdapter(Tracer logger, TimeSource timeSource) {
        this.logger = logger;
        // timeSource is only checked for null here and is not kept.
        CollectionsHelper.checkNotNull(timeSource, "time");
    }

    /**
     * Example: 2 gives FINER, 3 or 4 give FINE, and any other value, 1 included, gives FINEST.
     */
    public static Level toJavaLevel(int interopLevel) {
        switch (interopLevel) {
            case 2:
                return Level.FINER;
            case 3:
            case 4:
                return Level.FINE;
            default:
                return Level.FINEST;
        }
    }

    @Override public final void log(int interopLevel, String msg) {
        LogId logId = logger.logId;
        Level level = toJavaLevel(interopLevel);
        if (Tracer.LOGGER.isLoggable(level)) {
            Tracer.writeLog(logId, level, msg);
        }
        if (interopLevel != 1) {
            synchronized (logger.lock) {
                return;
            }
        }
    }

    @Override public final void logFormatted(int interopLevel, String messageFormat, Object... args) {
        Level level = toJavaLevel(interopLevel);
        if (interopLevel != 1) {
            synchronized (logger.lock) {
            }
        }
        // The format is applied only when the level is loggable; otherwise null is passed on, and
        // log skips writing it because it checks the same level.
        log(interopLevel, Tracer.LOGGER.isLoggable(level) ? MessageFormat.format(messageFormat, args) : null);
    }
}
