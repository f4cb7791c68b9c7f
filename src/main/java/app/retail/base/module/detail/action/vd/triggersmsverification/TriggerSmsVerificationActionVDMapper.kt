/*
 * Converts trigger-SMS-verification action data into TriggerSmsVerificationActionVD, mapping its
 * tracking with a TrackingViewDataMapper2 that can be injected.
 */
package app.retail.base.module.detail.action.vd.triggersmsverification

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.TriggerSmsVerificationAction
import au.com.sollatra.retailbasemodule.common.viewdata.action.triggersmsverification.TriggerSmsVerificationActionVD

/** The detail screen's converter of the trigger-SMS-verification action to its view data. */
class TriggerSmsVerificationActionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : Converter<ActionViewData, TriggerSmsVerificationAction> {

    /**
     * It copies the action type, target and click-tracking URLs and converts the tracking, and it
     * reads no other field of the action. The result is always a new
     * TriggerSmsVerificationActionVD, since this converter has no fallback branch.
     */
    override fun convert(source: TriggerSmsVerificationAction): ActionViewData =
        TriggerSmsVerificationActionVD(source.actionType, source.target, trackingViewDataMapper.executeMapping(source.tracking), source.clickTrackingUrls)
}
