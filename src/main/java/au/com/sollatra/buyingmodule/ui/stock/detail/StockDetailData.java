package au.com.sollatra.buyingmodule.ui.stock.detail;

import androidx.annotation.Nullable;

import au.com.sollatra.basemodule.tracking.model.TrackingViewData;
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD;

/**
 * What the detail view models keep of a loaded listing detail (StockDetailViewModel,
 * EditorialDetailViewModel): the tracking the screen starts and completes, and its screen name.
 */
public class StockDetailData {

    @Nullable
    private final TrackingViewData trackingViewData;

    public StockDetailData(@Nullable DetailResultVD detailResult) {
        this.trackingViewData = detailResult != null ? detailResult.getTrackingViewData() : null;
    }

    @Nullable
    public TrackingViewData getTrackingViewData() {
        return trackingViewData;
    }

    /** The screen name the detail's tracking is sent under. */
    @Nullable
    public String getTrackingName() {
        return trackingViewData != null ? trackingViewData.getScreenName() : null;
    }
}
