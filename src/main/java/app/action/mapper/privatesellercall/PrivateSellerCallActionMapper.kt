/*
 * Converts a private-seller call action into a PrivateSellerCallActionVD. Its tracking goes
 * through the tracking mapper, and its type, target and click-tracking urls are copied.
 */
package app.action.mapper.privatesellercall

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivateSellerCallActionData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.common.viewdata.action.privatesellercall.PrivateSellerCallActionVD

/** Maps the private-seller call action to its view data. A null action maps to null. */
class PrivateSellerCallActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<PrivateSellerCallActionVD, PrivateSellerCallActionData> {

    /**
     * Unlike the dealer-call mapper, no number is copied here, so the view data carries only these
     * four common action fields.
     */
    override fun executeMapping(type: PrivateSellerCallActionData?): PrivateSellerCallActionVD? = type?.let {
        PrivateSellerCallActionVD(it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls)
    }
}
