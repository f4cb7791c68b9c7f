/*
 * Builds ShowPrivateSellerNumberActionVD from the matching action data, converting its tracking
 * with a TrackingViewDataMapper2 that defaults to a new instance.
 */
package app.retail.base.module.detail.action.vd.showprivatesellernumber

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.ShowPrivateSellerNumberActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showprivatesellernumber.ShowPrivateSellerNumberActionVD

/** The detail screen's converter of the show-private-seller-number action to its view data. */
class ShowPrivateSellerNumberActionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : Converter<ActionViewData, ShowPrivateSellerNumberActionData> {

    /**
     * Besides the four common action fields, the seller's number is copied through as it is, so
     * the view data carries whatever value the action data held, null included. Only the tracking
     * is transformed.
     */
    override fun convert(source: ShowPrivateSellerNumberActionData): ActionViewData =
        ShowPrivateSellerNumberActionVD(source.actionType, source.target, trackingViewDataMapper.executeMapping(source.tracking), source.clickTrackingUrls, source.number)
}
