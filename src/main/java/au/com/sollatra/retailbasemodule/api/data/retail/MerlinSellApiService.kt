package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell.MerlinSellData
import retrofit2.http.GET

/** The Merlin sell API (EnvironmentManager's MERLIN_API_SELL_LANDING base url): the sell landing page (sell-landing). */
interface MerlinSellApiService {
    @GET("sell-landing")
    suspend fun getSellLanding(): MerlinSellData
}
