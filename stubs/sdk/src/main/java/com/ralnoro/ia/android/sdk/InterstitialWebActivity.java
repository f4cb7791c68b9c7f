// Stand-in for the ad SDK (com.ralnoro.ia.android.sdk; only AbstractAd and InterstitialController stand in the tree, and no registry serves the rest).
// The interstitial's screen. With no ad to show it closes at once, telling its controller.
package com.ralnoro.ia.android.sdk;

import android.app.Activity;
import android.os.Bundle;

public class InterstitialWebActivity extends Activity {
    private InterstitialController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = AdParams.controller;
        if (controller != null) controller.setInterstitialActivity(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (controller != null) controller.close();
        super.onDestroy();
    }
}
