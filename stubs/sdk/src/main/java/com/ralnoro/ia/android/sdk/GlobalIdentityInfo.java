// Stand-in for the ad SDK (com.ralnoro.ia.android.sdk; only AbstractAd and InterstitialController stand in the tree, and no registry serves the rest).
// The ad's delegate: the default answers leave every url, back press and rect change to the ad view.
package com.ralnoro.ia.android.sdk;

import android.graphics.Rect;

public class GlobalIdentityInfo {
    public boolean shouldOverrideUrl(AbstractAd ad, String url) {
        return false;
    }

    public void onAdExpanded(AbstractAd ad) {
    }

    public void onAdCollapsed(AbstractAd ad) {
    }

    public void onAdClosed(AbstractAd ad) {
    }

    public void onFcidMissing(AbstractAd ad) {
    }

    public void onFcidPresent(AbstractAd ad) {
    }

    public boolean onOpenExternal(AbstractAd ad, String url) {
        return false;
    }

    public boolean canGoBack(AbstractAd ad) {
        return false;
    }

    public void onError(AbstractAd ad, int errorCode, String description, String failingUrl) {
    }

    public boolean onVisibleRectChanged(AbstractAd ad, Rect visibleRect) {
        return false;
    }

    public void onAdReady(AbstractAd ad) {
    }
}
