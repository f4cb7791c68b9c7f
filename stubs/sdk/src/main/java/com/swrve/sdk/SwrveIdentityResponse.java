// Stand-in for the Swrve SDK's com.swrve.sdk.SwrveIdentityResponse (com.swrve.sdk.android:swrve-core,
// not served). The outcome of SwrveSDK.identify.
package com.swrve.sdk;

public interface SwrveIdentityResponse {
    void onSuccess(String status, String swrveId);

    void onError(int responseCode, String errorMessage);
}
