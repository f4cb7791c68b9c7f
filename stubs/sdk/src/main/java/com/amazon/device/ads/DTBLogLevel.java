// Stand-in for the Amazon Publisher Services SDK's com.amazon.device.ads.DTBLogLevel
// (com.amazon.android:aps-sdk, not served).
package com.amazon.device.ads;

public enum DTBLogLevel {
    Error,
    Warn,
    Info,
    Debug,
    All
}
