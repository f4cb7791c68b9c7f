// Stand-in for the Swrve SDK's com.swrve.sdk.BackgroundEventSender (com.swrve.sdk.android:swrve-core, not served).
// Sends queued events to the Swrve server; there is none here, so sending fails as it would offline.
package com.swrve.sdk;

import android.content.Context;

import androidx.work.Data;

import java.io.IOException;

final class BackgroundEventSender {
    private final SwrveCore swrveCore;
    private final Context context;

    BackgroundEventSender(SwrveCore swrveCore, Context context) {
        this.swrveCore = swrveCore;
        this.context = context;
    }

    void send(Data inputData) throws IOException {
        throw new IOException("Swrve server not reachable; " + inputData.getKeyValueMap().size() + " values not sent");
    }
}
