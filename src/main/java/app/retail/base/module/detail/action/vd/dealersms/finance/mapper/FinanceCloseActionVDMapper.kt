/*
 * Builds FinanceCloseActionVD straight from finance-close action data, with an injectable
 * TrackingViewDataMapper2 that defaults to a new instance.
 */
package app.retail.base.module.detail.action.vd.dealersms.finance.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceCloseActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.dealersms.finance.FinanceCloseActionVD
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the finance-close action to its view data. */
class FinanceCloseActionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : Converter<ActionViewData, FinanceCloseActionData> {

    /**
     * The action type, target and click-tracking URLs pass through unchanged, and only the
     * tracking block goes through the tracking mapper. There is no null fallback, unlike the
     * converters that delegate to an action mapper.
     */
    override fun convert(source: FinanceCloseActionData): ActionViewData =
        FinanceCloseActionVD(source.actionType, source.target, trackingViewDataMapper.executeMapping(source.tracking), source.clickTrackingUrls)
}
