// Stand-in for the Optimizely Android SDK's com.optimizely.ab.android.sdk.OptimizelyClient
// (com.optimizely.ab:android-sdk, not served). Only the members the app calls (app.experiment.ExperimentClient).
// No experiment is running here: activate answers null (the user is in no variation) and events go nowhere.
package com.optimizely.ab.android.sdk;

import com.optimizely.ab.config.Variation;

public class OptimizelyClient {
    OptimizelyClient() {
    }

    public Variation activate(String experimentKey, String userId) {
        return null;
    }

    public void track(String eventName, String userId) {
    }
}
