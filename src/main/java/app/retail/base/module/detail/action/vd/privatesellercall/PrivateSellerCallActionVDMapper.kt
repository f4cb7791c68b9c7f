/*
 * Wraps PrivateSellerCallActionMapper as a Converter for private-seller call data, using a default
 * mapper over a new TrackingViewDataMapper2.
 */
package app.retail.base.module.detail.action.vd.privatesellercall

import app.action.mapper.privatesellercall.PrivateSellerCallActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivateSellerCallActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the private-seller call action: its view data as PrivateSellerCallActionMapper builds it. */
class PrivateSellerCallActionVDMapper(
    private val mapper: PrivateSellerCallActionMapper = PrivateSellerCallActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, PrivateSellerCallActionData> {

    /**
     * This delegates wholly to the mapper, and when the mapper returns null it falls back to an
     * ActionViewData that carries nothing but the action type.
     */
    override fun convert(source: PrivateSellerCallActionData): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
