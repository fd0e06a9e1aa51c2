// Stands in for New Relic's session replay Compose image mapper
// (com.newrelic.agent.android.sessionReplay.viewMapper.ComposeImageThingy); Maven Central does not
// serve the agent. No replay is captured: the hand-off is recorded, see AgentInternals.
package com.newrelic.agent.android.sessionReplay.viewMapper;

import android.graphics.Bitmap;
import com.newrelic.agent.android.AgentInternals;

public class ComposeImageThingy {
    public static void a(ComposeImageThingy mapper, Bitmap bitmap, String key) {
        AgentInternals.record("ComposeImageThingy.a", mapper, bitmap, key);
    }
}
