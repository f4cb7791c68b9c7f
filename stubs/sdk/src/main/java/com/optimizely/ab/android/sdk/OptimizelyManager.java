// Stand-in for the Optimizely Android SDK's com.optimizely.ab.android.sdk.OptimizelyManager
// (com.optimizely.ab:android-sdk, not served). Only the members the app calls (app.experiment.ExperimentClient).
// There is no Optimizely project here: initialization hands back a client in which no experiment is running.
package com.optimizely.ab.android.sdk;

import android.content.Context;

public class OptimizelyManager {
    private final String sdkKey;

    private OptimizelyManager(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getSdkKey() {
        return sdkKey;
    }

    /** Starts the manager: the listener receives the client at once (there is no datafile to download). */
    public void initialize(Context context, Integer datafileRes, OptimizelyStartListener listener) {
        if (listener != null) {
            listener.onStart(new OptimizelyClient());
        }
    }

    public static class Builder {
        private String sdkKey;

        public Builder withSdkKey(String sdkKey) {
            this.sdkKey = sdkKey;
            return this;
        }

        public OptimizelyManager build(Context context) {
            return new OptimizelyManager(sdkKey);
        }
    }
}
