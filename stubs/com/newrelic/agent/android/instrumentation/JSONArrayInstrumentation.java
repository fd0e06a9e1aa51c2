// Stands in for New Relic's JSONArray wrapper
// (com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation); Maven Central does not
// serve the agent.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONArray;

public final class JSONArrayInstrumentation {
    private JSONArrayInstrumentation() {}

    public static String toString(JSONArray array) {
        return array.toString();
    }
}
