// Stand-in for the Swrve SDK's com.swrve.sdk.SwrveCore (com.swrve.sdk.android:swrve-core, not served).
// The SDK's full implementation; here only a type, since SwrveSDK's stand-in instance only logs events.
package com.swrve.sdk;

public abstract class SwrveCore implements ISwrveBase {
}
