/*
 * Builds FinanceNoActionVD directly from finance-no action data, converting its tracking with a
 * TrackingViewDataMapper2 that can be injected.
 */
package app.retail.base.module.detail.action.vd.dealersms.finance.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceNoActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.dealersms.finance.FinanceNoActionVD
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the finance-no action to its view data. */
class FinanceNoActionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : Converter<ActionViewData, FinanceNoActionData> {

    /**
     * This copies the four common action fields plus the title; only the tracking is converted. It
     * has the same shape as the finance-yes converter, differing only in the types.
     */
    override fun convert(source: FinanceNoActionData): ActionViewData =
        FinanceNoActionVD(source.actionType, source.target, trackingViewDataMapper.executeMapping(source.tracking), source.clickTrackingUrls, source.title)
}
