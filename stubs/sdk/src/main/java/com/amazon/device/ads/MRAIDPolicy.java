// Stand-in for the Amazon Publisher Services SDK's com.amazon.device.ads.MRAIDPolicy
// (com.amazon.android:aps-sdk, not served).
package com.amazon.device.ads;

public enum MRAIDPolicy {
    CUSTOM
}
