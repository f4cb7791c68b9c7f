// Stand-in for the Swrve SDK's com.swrve.sdk.SwrveInAppMessageActivity (com.swrve.sdk.android:swrve-core, not served).
// Shows an in-app message's pages; here it keeps the page that is showing and titles the window with it.
package com.swrve.sdk;

import android.app.Activity;

public class SwrveInAppMessageActivity extends Activity {
    private int page;

    void showPage(int page) {
        this.page = page;
        setTitle("Page " + page);
    }
}
