// Stands in for New Relic's session replay (com.newrelic.agent.android.sessionReplay.SessionReplay);
// Maven Central does not serve the agent. No replay is captured: the thread factory makes plain
// daemon threads, and views marked for masking are kept in memory.
package com.newrelic.agent.android.sessionReplay;

import android.view.View;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class SessionReplay {
    /** Views marked for masking (true) or unmasking (false). */
    public static final Map<View, Boolean> maskedViews = Collections.synchronizedMap(new WeakHashMap<>());

    private SessionReplay() {}

    public static Thread a(Runnable runnable) {
        Thread thread = new Thread(runnable, "NR-SessionReplay");
        thread.setDaemon(true);
        return thread;
    }

    public static void e(View view, boolean masked) {
        maskedViews.put(view, masked);
    }
}
