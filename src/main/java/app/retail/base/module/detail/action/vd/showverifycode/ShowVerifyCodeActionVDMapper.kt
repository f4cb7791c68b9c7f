/*
 * Converts show-verify-code action data into ShowVerifyCodeActionVD, with its tracking mapped by a
 * TrackingViewDataMapper2 that defaults to a new instance.
 */
package app.retail.base.module.detail.action.vd.showverifycode

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.ShowVerifyCodeActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showverifycode.ShowVerifyCodeActionVD

/** The detail screen's converter of the show-verify-code action to its view data. */
class ShowVerifyCodeActionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : Converter<ActionViewData, ShowVerifyCodeActionData> {

    /**
     * The action type, target, tracking and click-tracking URLs are all that is carried over, and
     * the tracking is the only one transformed. The result is built directly, with no null
     * fallback.
     */
    override fun convert(source: ShowVerifyCodeActionData): ActionViewData =
        ShowVerifyCodeActionVD(source.actionType, source.target, trackingViewDataMapper.executeMapping(source.tracking), source.clickTrackingUrls)
}
