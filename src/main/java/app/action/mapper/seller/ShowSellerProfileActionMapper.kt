/*
 * Produces a ShowSellerProfileActionVD from the seller-profile action. The constructor gets a type
 * and a tracking that are never null, and the other seller fields are set as properties
 * afterwards.
 */
package app.action.mapper.seller

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowSellerProfileActionData
import au.com.sollatra.basemodule.sectionview.sellerProfile.model.ShowSellerProfileActionVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the show-seller-profile action to its view data: the seller and the listing it came from. A null action maps to null. */
class ShowSellerProfileActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<ShowSellerProfileActionVD, ShowSellerProfileActionData> {

    override fun executeMapping(type: ShowSellerProfileActionData?): ShowSellerProfileActionVD? = type?.let {
        // A missing action type falls back to "showSellerProfile", and missing tracking falls back
        // to a default TrackingViewData(), so the view data can be built even from a sparse
        // action.
        ShowSellerProfileActionVD(
            it.actionType ?: "showSellerProfile", trackingViewDataMapper.executeMapping(it.tracking) ?: TrackingViewData()
        ).apply {
            // These fields are copied as they come, nulls included, after construction.
            title = it.title
            networkId = it.networkId
            apiQuery = it.apiQuery
            silo = it.silo
            isDealer = it.isDealer
            isGTS = it.isGTS
            isFullscreen = it.isFullscreen
            sellerName = it.sellerName
            sellerType = it.sellerType
            logoUrl = it.logoUrl
            location = it.location
        }
    }
}
