// Stands in for New Relic's remote logger (com.newrelic.agent.android.logging.RemoteLogger); Maven
// Central does not serve the agent. Each log entry is kept in memory instead of being uploaded.
package com.newrelic.agent.android.logging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteLogger {
    /** Each entry: level, message, throwable and attributes, in the order logged. */
    public static final List<Map<String, Object>> entries = Collections.synchronizedList(new ArrayList<>());

    public static Object a(RemoteLogger logger, LogLevel level, String message, Throwable throwable,
            Map<String, Object> attributes, LogReporter reporter) {
        Map<String, Object> entry = new HashMap<>();
        if (attributes != null) entry.putAll(attributes);
        entry.put("level", level);
        entry.put("message", message);
        entry.put("throwable", throwable);
        entries.add(entry);
        return kotlin.Unit.INSTANCE;
    }
}
