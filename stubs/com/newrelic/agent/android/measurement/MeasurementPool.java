// Stands in for New Relic's measurement pool (com.newrelic.agent.android.measurement.MeasurementPool);
// Maven Central does not serve the agent. Only the type is used by the app's files.
package com.newrelic.agent.android.measurement;

public class MeasurementPool {
}
