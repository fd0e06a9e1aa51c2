// Stands in for New Relic's agent API (com.newrelic.agent.android.NewRelic), which Maven Central
// does not serve. Nothing is sent anywhere: attributes, user ids and breadcrumbs are recorded in
// memory so that tests can check what the app reported.
package com.newrelic.agent.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NewRelic {
    /** Every report in the order made: a map with "type" and the values sent. */
    public static final List<Map<String, Object>> recorded = Collections.synchronizedList(new ArrayList<>());
    private static volatile String userId;

    private NewRelic() {}

    private static void record(String type, Map<String, ?> values) {
        Map<String, Object> event = new HashMap<>();
        if (values != null) event.putAll(values);
        event.put("type", type);
        recorded.add(event);
    }

    public static void logAttributes(Map<String, Object> attributes) {
        record("logAttributes", attributes);
    }

    public static boolean setUserId(String id) {
        userId = id;
        record("setUserId", Collections.singletonMap("userId", id));
        return true;
    }

    /** Hands an attribute name to the analytics controller; recorded, see AgentInternals. */
    public static void a(com.newrelic.agent.android.analytics.AnalyticsControllerImpl controller, String name) {
        AgentInternals.record("NewRelic.a", controller, name);
    }

    public static String getUserId() {
        return userId;
    }
}
