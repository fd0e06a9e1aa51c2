// Stands in for New Relic's session replay debouncer
// (com.newrelic.agent.android.sessionReplay.capture.Debouncer); Maven Central does not serve the
// agent. The debounced action runs when it is handed over.
package com.newrelic.agent.android.sessionReplay.capture;

public class Debouncer {
    public static void a(Debouncer debouncer, Runnable action) {
        action.run();
    }
}
