// Stands in for New Relic's session replay ImageView mapper
// (com.newrelic.agent.android.sessionReplay.viewMapper.SessionReplayImageViewThingy); Maven Central
// does not serve the agent. No replay is captured: the hand-off is recorded, see AgentInternals.
package com.newrelic.agent.android.sessionReplay.viewMapper;

import android.graphics.Bitmap;
import com.newrelic.agent.android.AgentInternals;

public class SessionReplayImageViewThingy {
    public static void a(SessionReplayImageViewThingy mapper, Bitmap bitmap, String key) {
        AgentInternals.record("SessionReplayImageViewThingy.a", mapper, bitmap, key);
    }
}
