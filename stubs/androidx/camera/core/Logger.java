// Stands in for CameraX's logger (androidx.camera.core.Logger); CameraX is not served by Maven
// Central. Passes the messages to android.util.Log, as the real one does.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
