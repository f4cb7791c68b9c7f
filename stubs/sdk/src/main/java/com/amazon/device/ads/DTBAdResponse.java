// Stand-in for the Amazon Publisher Services SDK's com.amazon.device.ads.DTBAdResponse
// (com.amazon.android:aps-sdk, not served). A bid; none is ever made here.
package com.amazon.device.ads;

public class DTBAdResponse {
    private DTBAdResponse() {
    }
}
