// Stand-in for the Optimizely Android SDK's com.optimizely.ab.android.sdk.OptimizelyStartListener
// (com.optimizely.ab:android-sdk, not served): hears that the manager has started, with its client.
package com.optimizely.ab.android.sdk;

public interface OptimizelyStartListener {
    void onStart(OptimizelyClient optimizely);
}
