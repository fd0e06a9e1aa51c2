/*
 * Forwards log calls to two loggers and keeps no state beyond one shared instance. Each static
 * method passes its arguments unchanged to CleverTap's static Logger, choosing v, d or i by
 * method, and the tag-and-throwable overloads keep the caller's argument order. The one instance
 * method is reached only through get(), and it hands a tag and message to WorkManager's logger at
 * debug level.
 */
package unnamed;

import com.clevertap.android.sdk.Logger;

/**
 * Small static helpers that the optimizer merged into one class: the log calls of the CleverTap
 * SDK (its static Logger, which logs at the SDK's debug level) and WorkManager's logger.
 */
public final class Logger4 {
    /**
     * Built once when the class loads. get() returns this same object on every call, so callers
     * never see null.
     */
    private static final Logger4 INSTANCE = new Logger4();

    private Logger4() {
    }

    public static void log(String message) {
        Logger.v(message);
    }

    public static void globalLog(String message) {
        Logger.v(message);
    }

    public static void trace(String message) {
        Logger.v(message);
    }

    public static void error(String message) {
        Logger.v(message);
    }

    public static void error(String message, Throwable t) {
        Logger.v(message, t);
    }

    public static void logError(String message, Throwable t) {
        Logger.v(message, t);
    }

    public static void v(String tag, String message) {
        Logger.v(tag, message);
    }

    public static void verbose(String tag, String message) {
        Logger.v(tag, message);
    }

    public static void verboseLog(String tag, String message) {
        Logger.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Logger.d(tag, message);
    }

    public static void info(String tag, String message) {
        Logger.i(tag, message);
    }

    public static void infoLog(String tag, String message) {
        Logger.i(tag, message);
    }

    public static void logError(String tag, String message, Throwable t) {
        Logger.v(tag, message, t);
    }

    public static void errorLog(String tag, String message, Throwable t) {
        Logger.v(tag, message, t);
    }

    public static void errorDetail(String tag, String message, Throwable t) {
        Logger.v(tag, message, t);
    }

    public static void warn(String tag, String message, Throwable t) {
        Logger.v(tag, message, t);
    }

    public static void logForAccount(String tag, String message, Throwable t) {
        Logger.v(tag, message, t);
    }

    /** WorkManager's Logger.get(), whose debug line the callers write as log(tag, message). */
    public static Logger4 get() {
        return INSTANCE;
    }

    /**
     * This is an instance method, unlike the static log(String), so callers reach it only as
     * get().log(tag, message). It asks WorkManager for its current logger on each call instead of
     * holding one.
     */
    public void log(String tag, String message) {
        androidx.work.Logger.get().debug(tag, message);
    }
}
