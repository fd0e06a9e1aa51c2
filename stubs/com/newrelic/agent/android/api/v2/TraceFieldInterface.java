// Stands in for New Relic's marker interface that its build plugin adds to traced fragments
// (com.newrelic.agent.android.api.v2.TraceFieldInterface); Maven Central does not serve the agent.
package com.newrelic.agent.android.api.v2;

public interface TraceFieldInterface {
}
