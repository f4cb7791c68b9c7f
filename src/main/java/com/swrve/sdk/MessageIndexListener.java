/*
 * Relays page changes from the message controller to the in-app message activity on its UI thread.
 */
package com.swrve.sdk;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.swrve.sdk.messaging.SwrveMessageController;

@Instrumented
class MessageIndexListener implements SwrveMessageController.PageChangeListener {
    final SwrveInAppMessageActivity activity;

    MessageIndexListener(SwrveInAppMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(final int newIndex) {
        // The index is shifted by one, so index 0 becomes showPage(1).
        activity.runOnUiThread(() -> activity.showPage(newIndex + 1));
    }
}
