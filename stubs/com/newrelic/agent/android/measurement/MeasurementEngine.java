// Stands in for New Relic's measurement engine (com.newrelic.agent.android.measurement.MeasurementEngine);
// Maven Central does not serve the agent. No measurement is taken: the hand-off is recorded, see
// AgentInternals.
package com.newrelic.agent.android.measurement;

import com.newrelic.agent.android.AgentInternals;
import com.newrelic.agent.android.activity.NamedActivity;

public class MeasurementEngine {
    public static void a(MeasurementEngine engine, NamedActivity activity, MeasurementPool pool) {
        AgentInternals.record("MeasurementEngine.a", engine, activity, pool);
    }
}
