// Stands in for New Relic's URLConnection wrapper
// (com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation); Maven Central does not
// serve the agent. The connection is handed back as it is.
package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

public final class URLConnectionInstrumentation {
    private URLConnectionInstrumentation() {}

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
