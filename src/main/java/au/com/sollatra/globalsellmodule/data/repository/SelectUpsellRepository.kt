package au.com.sollatra.globalsellmodule.data.repository

import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPI
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData

/**
 * The upsells page of an ad, from the url its action gave.
 */
class SelectUpsellRepository(private val api: GlobalSellRestAPI) {

    suspend fun getSelectUpsell(auth: String, url: String, memberId: String): SellerCreateAdSelectUpsellPageData =
        api.getSelectUpsell(auth, url, memberId)
}
