// Stand-in for the Amazon Publisher Services SDK's com.amazon.device.ads.DTBAdNetworkInfo
// (com.amazon.android:aps-sdk, not served).
package com.amazon.device.ads;

public class DTBAdNetworkInfo {
    private final DTBAdNetwork adNetwork;

    public DTBAdNetworkInfo(DTBAdNetwork adNetwork) {
        this.adNetwork = adNetwork;
    }
}
