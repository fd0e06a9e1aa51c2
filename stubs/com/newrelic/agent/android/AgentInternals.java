// Part of the New Relic agent stand-in (Maven Central does not serve the agent). The agent's
// internal tasks (harvests, log uploads, session replay captures) that the app's merged classes
// hand work to are not run: each hand-off is recorded here in memory, in order, so it can be checked.
package com.newrelic.agent.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AgentInternals {
    /** One entry per hand-off: the member's name followed by its arguments. */
    public static final List<List<Object>> calls = Collections.synchronizedList(new ArrayList<>());

    private AgentInternals() {}

    public static void record(String member, Object... args) {
        List<Object> call = new ArrayList<>();
        call.add(member);
        call.addAll(Arrays.asList(args));
        calls.add(call);
    }
}
