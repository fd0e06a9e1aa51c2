// Stands in for New Relic's harvest timer (com.newrelic.agent.android.harvest.HarvestTimer); Maven
// Central does not serve the agent. No harvest runs: the tick is recorded, see AgentInternals.
package com.newrelic.agent.android.harvest;

import com.newrelic.agent.android.AgentInternals;

public class HarvestTimer {
    public static void a(HarvestTimer timer, HarvestTimer other, Runnable tick) {
        AgentInternals.record("HarvestTimer.a", timer, other, tick);
    }
}
