/*
 * Turns finance-yes action data into FinanceYesActionVD field by field, with the tracking
 * converted by an injectable TrackingViewDataMapper2.
 */
package app.retail.base.module.detail.action.vd.dealersms.finance.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceYesActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.dealersms.finance.FinanceYesActionVD
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the finance-yes action to its view data. */
class FinanceYesActionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : Converter<ActionViewData, FinanceYesActionData> {

    /**
     * The action type, target, click-tracking URLs and title are copied as they are. The tracking
     * mapper's result is passed on as returned, with no fallback step.
     */
    override fun convert(source: FinanceYesActionData): ActionViewData =
        FinanceYesActionVD(source.actionType, source.target, trackingViewDataMapper.executeMapping(source.tracking), source.clickTrackingUrls, source.title)
}
