/*
 * Adapts PrivacyProtectCallActionMapper as a Converter for privacy-protected call data, with a
 * mapper built on a new TrackingViewDataMapper2 by default.
 */
package app.retail.base.module.detail.action.vd.privacyprotectcall

import app.mapper.privacyprotectcall.PrivacyProtectCallActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivacyProtectCallActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the privacy-protected call action: its view data as PrivacyProtectCallActionMapper builds it. */
class PrivacyProtectCallActionVDMapper(
    private val mapper: PrivacyProtectCallActionMapper = PrivacyProtectCallActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, PrivacyProtectCallActionData> {

    /**
     * Whatever the mapper builds is returned as it is; a null result becomes an ActionViewData
     * with only the action type set, so the return is never null.
     */
    override fun convert(source: PrivacyProtectCallActionData): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
