// Stands in for New Relic's OkHttp 3 wrapper
// (com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation); Maven Central does
// not serve the agent. The request is built as the app's code did before instrumentation.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Request;

public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {}

    public static Request build(Request.Builder builder) {
        return builder.build();
    }
}
