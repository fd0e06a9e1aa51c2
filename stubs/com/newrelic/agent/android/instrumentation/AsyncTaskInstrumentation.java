// Stands in for New Relic's AsyncTask wrapper
// (com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation); Maven Central does not
// serve the agent. The task is executed as the app's code did before instrumentation.
package com.newrelic.agent.android.instrumentation;

import android.os.AsyncTask;

public final class AsyncTaskInstrumentation {
    private AsyncTaskInstrumentation() {}

    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> execute(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        return task.execute(params);
    }
}
