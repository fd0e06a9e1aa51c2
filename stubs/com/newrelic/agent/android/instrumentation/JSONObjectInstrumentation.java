// Stands in for New Relic's JSONObject wrapper
// (com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation); Maven Central does not
// serve the agent.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {}

    public static String toString(JSONObject object) {
        return object.toString();
    }

    public static String toString(JSONObject object, int indentSpaces) throws JSONException {
        return object.toString(indentSpaces);
    }
}
