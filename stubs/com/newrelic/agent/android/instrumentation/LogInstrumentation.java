// Stands in for New Relic's android.util.Log wrapper
// (com.newrelic.agent.android.instrumentation.LogInstrumentation), which Maven Central does not
// serve. Each call logs through android.util.Log as the app's code did before instrumentation.
package com.newrelic.agent.android.instrumentation;

import android.util.Log;

public final class LogInstrumentation {
    private LogInstrumentation() {}

    public static int v(String tag, String msg) { return Log.v(tag, msg); }

    public static int v(String tag, String msg, Throwable tr) { return Log.v(tag, msg, tr); }

    public static int d(String tag, String msg) { return Log.d(tag, msg); }

    public static int d(String tag, String msg, Throwable tr) { return Log.d(tag, msg, tr); }

    public static int i(String tag, String msg) { return Log.i(tag, msg); }

    public static int i(String tag, String msg, Throwable tr) { return Log.i(tag, msg, tr); }

    public static int w(String tag, String msg) { return Log.w(tag, msg); }

    public static int w(String tag, String msg, Throwable tr) { return Log.w(tag, msg, tr); }

    public static int w(String tag, Throwable tr) { return Log.w(tag, tr); }

    public static int e(String tag, String msg) { return Log.e(tag, msg); }

    public static int e(String tag, String msg, Throwable tr) { return Log.e(tag, msg, tr); }
}
