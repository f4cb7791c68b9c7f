// Stand-in for the Swrve SDK's com.swrve.sdk.messaging.SwrveOrientation (com.swrve.sdk.android:swrve-core, not served).
package com.swrve.sdk.messaging;

public enum SwrveOrientation {
    Portrait, Landscape, Both
}
