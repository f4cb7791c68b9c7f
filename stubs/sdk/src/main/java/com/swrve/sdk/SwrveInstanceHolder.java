// Stand-in for the Swrve SDK's com.swrve.sdk.SwrveInstanceHolder (com.swrve.sdk.android:swrve-core, not served).
// Holds the instance that SwrveSDK hands out.
package com.swrve.sdk;

final class SwrveInstanceHolder {
    private SwrveInstanceHolder() {
    }

    static ISwrveBase getInstance() {
        return SwrveSDK.getInstance();
    }
}
