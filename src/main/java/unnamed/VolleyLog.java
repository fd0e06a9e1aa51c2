/*
 * Formats and writes log lines under the Volley tag. Each message is prefixed with the thread id
 * and the simple class and method name of the first caller outside this class. debug and error
 * always log. verbose logs only when the Volley tag is loggable at verbose level, which is checked
 * once at class load.
 */
package unnamed;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Locale;

public abstract class VolleyLog {
    public static final boolean DEBUG_LOGGABLE;
    public static final String CLASS_NAME = VolleyLog.class.getName();

    static {
        DEBUG_LOGGABLE = Log.isLoggable("Volley", 2);
    }

    public static String buildMessage(String format, Object... args) {
        String message = String.format(Locale.US, format, args);
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        String caller = "<unknown>";
        // Frame 0 is buildMessage and frame 1 the logging method that called it. Further frames of
        // this class are skipped so that the real caller is reported.
        int i = 2;
        while (true) {
            if (i >= stackTrace.length) {
                break;
            } else if (!stackTrace[i].getClassName().equals(CLASS_NAME)) {
                String className = stackTrace[i].getClassName();
                // Strips the package up to the last '.' (46), then any outer class up to the last
                // '$' (36), so a.b.Outer$Inner becomes Inner.
                String afterPackage = className.substring(className.lastIndexOf(46) + 1);
                String simpleName = afterPackage.substring(afterPackage.lastIndexOf(36) + 1);
                String methodName = stackTrace[i].getMethodName();
                caller = new StringBuilder(simpleName).append(".").append(methodName).toString();
                break;
            } else {
                i++;
            }
        }
        Locale locale = Locale.US;
        Thread currentThread = Thread.currentThread();
        long id = currentThread.getId();
        // For example, thread 12 logging from Inner.run gives "[12] Inner.run: message".
        return new StringBuilder("[").append(id).append("] ").append(caller).append(": ").append(message).toString();
    }

    public static void debug(String format, Object... args) {
        LogInstrumentation.d("Volley", buildMessage(format, args));
    }

    public static void error(String format, Object... args) {
        LogInstrumentation.e("Volley", buildMessage(format, args));
    }

    public static void verbose(String format, Object... args) {
        if (DEBUG_LOGGABLE) {
            LogInstrumentation.v("Volley", buildMessage(format, args));
        }
    }
}
