/*
 * Turns tracking-only action data into TrackingOnlyActionVD, converting the tracking with an
 * injectable TrackingViewDataMapper2.
 */
package app.retail.base.module.detail.action.vd.trackingonly

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.TrackingOnlyActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.trackingonly.TrackingOnlyActionVD

/** The detail screen's converter of the tracking-only action to its view data. */
class TrackingOnlyActionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : Converter<ActionViewData, TrackingOnlyActionData> {

    /**
     * Target and click-tracking URLs are kept next to the converted tracking; the action type is
     * copied unchanged, so the view data keeps the input's type.
     */
    override fun convert(source: TrackingOnlyActionData): ActionViewData =
        TrackingOnlyActionVD(source.actionType, source.target, trackingViewDataMapper.executeMapping(source.tracking), source.clickTrackingUrls)
}
