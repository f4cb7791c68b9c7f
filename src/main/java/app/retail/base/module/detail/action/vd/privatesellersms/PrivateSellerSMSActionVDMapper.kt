/*
 * Exposes PrivateSellerSmsActionMapper through the Converter contract for private-seller SMS data,
 * defaulting to a mapper over a new TrackingViewDataMapper2.
 */
package app.retail.base.module.detail.action.vd.privatesellersms

import app.action.mapper.privatesellersms.PrivateSellerSmsActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivateSellerSMSActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the private-seller SMS action: its view data as PrivateSellerSmsActionMapper builds it. */
class PrivateSellerSMSActionVDMapper(
    private val mapper: PrivateSellerSmsActionMapper = PrivateSellerSmsActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, PrivateSellerSMSActionData> {

    /**
     * The mapper's null result is replaced by a minimal ActionViewData built from the action type,
     * which keeps the declared non-null return type valid.
     */
    override fun convert(source: PrivateSellerSMSActionData): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
