// Stand-in for the Amazon Publisher Services SDK's com.amazon.device.ads.DTBAdNetwork
// (com.amazon.android:aps-sdk, not served).
package com.amazon.device.ads;

public enum DTBAdNetwork {
    GOOGLE_AD_MANAGER
}
