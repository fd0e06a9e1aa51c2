// Stands in for New Relic's agent logger interface (com.newrelic.agent.android.logging.AgentLog),
// which Maven Central does not serve. Only the members that the app's files call.
package com.newrelic.agent.android.logging;

public interface AgentLog {
    void debug(String message);

    void error(String message);
}
