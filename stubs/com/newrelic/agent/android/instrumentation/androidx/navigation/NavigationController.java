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
}
