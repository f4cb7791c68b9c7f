// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.addendum.AdViewUtils
// (org.prebid:prebid-mobile-sdk, not served). Finds the size of a Prebid creative inside an ad view. No Prebid creative is ever
// shown here, so the search reports that none was found.
package org.prebid.mobile.addendum;

import android.view.View;

public final class AdViewUtils {
    private AdViewUtils() {
    }

    public static void findPrebidCreativeSize(View adView, PbFindSizeListener handler) {
        handler.failure(new PbFindSizeError("No Prebid creative found in the ad view"));
    }

    public interface PbFindSizeListener {
        void success(int width, int height);

        void failure(PbFindSizeError error);
    }
}
