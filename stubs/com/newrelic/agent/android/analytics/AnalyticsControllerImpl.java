// Stands in for New Relic's analytics controller (com.newrelic.agent.android.analytics.AnalyticsControllerImpl);
// Maven Central does not serve the agent. Only the type is used by the app's files.
package com.newrelic.agent.android.analytics;

public class AnalyticsControllerImpl {
}
