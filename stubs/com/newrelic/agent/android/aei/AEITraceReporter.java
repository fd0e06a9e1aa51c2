// Stands in for New Relic's app-exit trace reporter (com.newrelic.agent.android.aei.AEITraceReporter);
// Maven Central does not serve the agent. Nothing is reported: the hand-off is recorded, see
// AgentInternals.
package com.newrelic.agent.android.aei;

import com.newrelic.agent.android.AgentInternals;

public class AEITraceReporter {
    public static Object a(AEITraceReporter reporter) {
        AgentInternals.record("AEITraceReporter.a", reporter);
        return null;
    }
}
