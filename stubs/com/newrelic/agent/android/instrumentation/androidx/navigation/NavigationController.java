// Stands in for New Relic's Navigation wrapper
// (com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController); Maven
// Central does not serve the agent. Each call is the plain NavController call.
package com.newrelic.agent.android.instrumentation.androidx.navigation;

import androidx.navigation.NavController;

public final class NavigationController {
    private NavigationController() {}

    public static boolean popBackStack(NavController navController) {
        return navController.popBackStack();
    }

    /** The agent's navigation breadcrumb for a destination change; recorded, see AgentInternals. */
    public static void f(String destination, Object state) {
        com.newrelic.agent.android.AgentInternals.record("NavigationController.f", destination, state);
    }

    /** The agent's navigation breadcrumb for a controller event; recorded, see AgentInternals. */
    public static void g(Object controller, Object event) {
        com.newrelic.agent.android.AgentInternals.record("NavigationController.g", controller, event);
    }
}
