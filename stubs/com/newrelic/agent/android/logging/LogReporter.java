// Stands in for New Relic's remote log reporter (com.newrelic.agent.android.logging.LogReporter);
// Maven Central does not serve the agent. Nothing is uploaded: the hand-offs that the app's merged
// classes make are recorded, see AgentInternals.
package com.newrelic.agent.android.logging;

import com.newrelic.agent.android.AgentInternals;
import java.io.File;
import java.util.Set;

public class LogReporter {
    public static void d(LogReporter reporter, long timestamp) {
        AgentInternals.record("LogReporter.d", reporter, timestamp);
    }

    public static void b(LogReporter reporter, File file) {
        AgentInternals.record("LogReporter.b", reporter, file);
    }

    public static void g(LogReporter reporter, File file) {
        AgentInternals.record("LogReporter.g", reporter, file);
    }

    public static void l(LogReporter reporter, File file) {
        AgentInternals.record("LogReporter.l", reporter, file);
    }

    public static void j(Set<?> files) {
        AgentInternals.record("LogReporter.j", files);
    }
}
