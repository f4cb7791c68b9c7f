// Stand-in for the ad SDK (com.ralnoro.ia.android.sdk; only AbstractAd and InterstitialController stand in the tree, and no registry serves the rest).
// An ad request is the url of the ad page.
package com.ralnoro.ia.android.sdk;

public class AdRequest {
    private final String url;

    public AdRequest(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
