/*
 * Runs as a WorkManager job that takes the shared Swrve instance as SwrveCore and sends the job's
 * input data through a new BackgroundEventSender.
 */
package com.swrve.sdk;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SwrveBackgroundEventSenderWorker extends Worker {

    public SwrveBackgroundEventSenderWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // Any exception, including a failed cast of the held instance, is logged and turned into
        // failure, which WorkManager does not retry.
        Result result = Result.success();

        try {
            SwrveLogger.i("SwrveSDK: SwrveBackgroundEventSenderWorker started.");
            SwrveCore swrveCore = (SwrveCore) SwrveInstanceHolder.getInstance();
            BackgroundEventSender backgroundEventSender = new BackgroundEventSender(swrveCore, getApplicationContext());
            backgroundEventSender.send(getInputData());
        } catch (Exception exception) {
            SwrveLogger.e("SwrveSDK: SwrveBackgroundEventSenderWorker exception.", exception);
            result = Result.failure();
        }

        return result;
    }
}
