// Stand-in for the New Relic Android agent's com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
// (android-agent, not served). Passes on to AsyncTask.execute.
package com.newrelic.agent.android.instrumentation;

import android.os.AsyncTask;

public final class AsyncTaskInstrumentation {
    private AsyncTaskInstrumentation() {
    }

    @SafeVarargs
    @SuppressWarnings("deprecation")
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> execute(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        return task.execute(params);
    }
}
