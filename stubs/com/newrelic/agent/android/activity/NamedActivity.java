// Stands in for New Relic's traced activity (com.newrelic.agent.android.activity.NamedActivity);
// Maven Central does not serve the agent. Only the type is used by the app's files.
package com.newrelic.agent.android.activity;

public class NamedActivity {
}
