// Stand-in for the ad SDK (com.ralnoro.ia.android.sdk; only AbstractAd and InterstitialController stand in the tree, and no registry serves the rest).
// Launches an interstitial's activity and hands it the controller that showed it.
package com.ralnoro.ia.android.sdk;

import android.content.Context;
import android.content.Intent;

public final class AdParams {
    static InterstitialController controller;

    private AdParams() {
    }

    public static void launch(Context context, Class<?> activityClass, InterstitialController interstitialController) {
        controller = interstitialController;
        context.startActivity(new Intent(context, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
