package au.com.sollatra.globalsellmodule.data.repository

import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPI
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData

/**
 * The seller's adverts (manage my ads). Without a token the request goes out with an empty one
 * and the server answers that the seller must sign in.
 */
class ManageAdsRepository(private val api: GlobalSellRestAPI) {

    suspend fun observeListOfAds(auth: String?, memberId: String?): SellerAdvertListSectionData =
        api.getListings(auth.orEmpty(), GlobalSellRestAPI.VERSION, memberId)
}
